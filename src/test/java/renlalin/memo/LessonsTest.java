/*
 * Exercises the lessons tab reached from the bottom bar. It covers the group tabs and the first
 * page's lessons, opening a lesson's web text and marking it done from the options menu, and a
 * drill lesson whose exam must be passed. Views are found by recursive search from the window's
 * decor view. lessons accepts only a shown ListView, so it returns the current page's list rather
 * than one on an offscreen page. Each step is followed by idle so fragment transactions and list
 * updates finish before assertions.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

import exam.ExamController;
import settings.SettingsDataStore;
import memorization.MemorizationDataStore;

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
        // isShown skips the lists of pages the pager keeps attached but not visible.
        if (view instanceof ListView && view.isShown()) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first: the first matching child subtree wins, and null means no shown list
                // anywhere below.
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
        // The first group, shown by default, holds six lessons.
        assertEquals(6, lessons(main.getWindow().getDecorView()).getCount());
        assertTrue(main.findViewById(R.id.bottom_nav_view).isShown());

        tabs.getTabAt(1).select();
        idle();
        assertTrue(texts(main).contains("One more time"));
    }

    @Test
    public void lessonOpensWithItsTextAndIsMarkedDone() throws Exception {
        MainActivity main = openLessons();
        ListView list = lessons(main.getWindow().getDecorView());
        // Position 1 is the lesson whose page text begins the mnemonics explanation checked below.
        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        WebView page = findWeb(main.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Mnemonics are ways"));

        // The state menu item marks the open lesson done without a dialog for this lesson.
        shadowOf(main).clickMenuItem(R.id.lessonStateOptionMenuItem);
        idle();
        // The list is looked up again after navigating instead of reusing the earlier reference.
        list = lessons(main.getWindow().getDecorView());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_done).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_done).getVisibility());
        // One lesson done is reported as 3% of all lessons.
        assertEquals("Lessons done: 3%", ((TextView) main.findViewById(R.id.tvTutorialProgress)).getText().toString());
    }

    @Test
    public void drillLessonExamRunsToItsResultAndMarksTheLessonDone() throws Exception {
        MainActivity main = openLessons();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        ListView list = lessons(main.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        // For this drill lesson the state item shows a confirmation dialog whose positive button
        // starts the exam.
        shadowOf(main).clickMenuItem(R.id.lessonStateOptionMenuItem);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The exam switches the stored memorization mode to 3.
        assertEquals(3, KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).getMemorizationMode());
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Eleven pages; index 10 is the last, where the Memorized button is.
        assertEquals(11, pager.getAdapter().getItemCount());
        pager.setCurrentItem(10, false);
        idle();
        click(main, "Memorized");
        // Each question code indexes the exam's word list, so clicking words in question order
        // answers all ten correctly.
        String[] words = ExamController.words(main);
        for (String shown : MemorizationDataStore.load().questions.split(",")) {
            click(main, words[Integer.parseInt(shown)]);
        }
        click(main, "Check");
        // Max and result texts are joined with a slash, so a perfect exam reads "10/10".
        assertEquals("10/10", ((TextView) main.findViewById(R.id.max)).getText() + "/"
                + ((TextView) main.findViewById(R.id.result)).getText());
        // Next from the result returns to the lesson destination.
        main.findViewById(R.id.next).performClick();
        idle();
        assertEquals(R.id.lesson, nav(main).getCurrentDestination().getId());

        // Pops back to the lessons tab destination, keeping that destination itself.
        nav(main).popBackStack(R.id.tutorial_mode_navigation, false);
        idle();
        list = lessons(main.getWindow().getDecorView());
        // The third entry of this group must now be "One more time", and the passed drill lesson
        // at position 0 is marked done.
        assertEquals("One more time", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_done).getVisibility());
    }

    private static WebView findWeb(View view) {
        // Unlike lessons, this search takes the first WebView regardless of visibility.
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
