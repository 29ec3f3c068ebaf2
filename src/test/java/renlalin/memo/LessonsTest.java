package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import renlalin.memo.presentation.MainActivity;

/** The lessons tab, from the bottom bar: the lesson groups, a lesson, marking it done. */
public class LessonsTest extends AppTest {

    private static MainActivity openLessons() throws ClassNotFoundException {
        MainActivity main = launchHome();
        main.findViewById(R.id.tutorial_mode_navigation).performClick();
        idle();
        return main;
    }

    /** The shown page's lesson list (the pager keeps its pages in a RecyclerView). */
    private static ListView lessons(View view) {
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = lessons(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void lessonsTabShowsTheGroupsAndTheirLessons() throws Exception {
        MainActivity main = openLessons();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("Chain", tabs.getTabAt(1).getText().toString());
        assertEquals("Lessons done: 0%", ((TextView) main.findViewById(R.id.tvTutorialProgress)).getText().toString());
        assertTrue(texts(main).containsAll(java.util.List.of("Introduction", "Mnemonics")));
        assertEquals(6, lessons(main.getWindow().getDecorView()).getCount());

        tabs.getTabAt(1).select();
        idle();
        assertTrue(texts(main).contains("One more time"));
    }

    @Test
    public void lessonOpensWithItsTextAndIsMarkedDone() throws Exception {
        MainActivity main = openLessons();
        ListView list = lessons(main.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        WebView page = findWeb(main.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Mnemonics are ways"));

        shadowOf(main).clickMenuItem(R.id.lessonStateOptionMenuItem);
        idle();
        list = lessons(main.getWindow().getDecorView());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_done).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_done).getVisibility());
        assertEquals("Lessons done: 3%", ((TextView) main.findViewById(R.id.tvTutorialProgress)).getText().toString());
    }

    private static WebView findWeb(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
