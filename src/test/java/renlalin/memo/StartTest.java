/*
 * Launches the intro as a new user would, skips its slides and checks the main screen it hands
 * over to: the home destination, a visible bottom navigation, the modes list and its labels.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import renlalin.memo.presentation.MainActivity;
import renlalin.memo.presentation.intro.IntroActivity;

public class StartTest extends AppTest {

    @Test
    public void appStartsFromLauncherThroughIntroToHome() throws Exception {
        IntroActivity intro = launchIntro();
        assertTrue(texts(intro).contains(intro.getString(R.string.slide_1_title)));

        // Skip leads on to the main activity, which next returns.
        click(intro, "Skip");
        MainActivity main = next(intro);

        assertEquals(R.id.navigation_home, nav(main).getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_nav_view).getVisibility());
        RecyclerView modes = main.findViewById(R.id.modesList);
        // The home list holds six mode entries.
        assertEquals(6, modes.getAdapter().getItemCount());
        List<String> texts = texts(main);
        assertTrue(texts.contains(main.getString(R.string.words)));
        assertTrue(texts.contains(main.getString(R.string.title_statistics)));
    }
}
