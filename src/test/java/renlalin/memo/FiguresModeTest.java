/*
 * Runs the figures mode twice from the home screen. One run goes one figure at a time with
 * auto-advance on and leaves one answer blank. The other goes all at once with reverse recall and
 * replaces a wrong answer through the answers list's dialog. Settings are written through
 * SettingsDataStore before launchHome so the session reads them at start. The generated figure
 * codes from MemorizationDataStore double as adapter positions in the figures list, so choose taps
 * the figure at that position.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import settings.SettingsDataStore;
import memorization.MemorizationDataStore;
import renlalin.memo.presentation.MainActivity;

/** A figures run from the home screen to the saved result. */
public class FiguresModeTest extends AppTest {

    @Test
    public void byOneWithAutoNextSavesOneRightOfThreeLeavingOneUnanswered() throws Exception {
        SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
        settings.setEnabled(true);
        // With one second per object, idling the main looper for one second must advance the pager
        // exactly one page.
        settings.setTimePerObject(1f);
        MainActivity main = launchHome();
        openMode(main, R.string.figures);
        type(main, R.id.tietHowManyObjToRemember, "3");
        clickCompose(main, "Start");

        ViewPager2 pager = main.findViewById(R.id.viewPager);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
        // Jumps to a later page directly instead of waiting out the remaining timers.
        pager.setCurrentItem(3, false);
        idle();
        click(main, "Memorized");

        String[] shown = MemorizationDataStore.load().questions.split(",");
        choose(main, Integer.parseInt(shown[0]));
        assertEquals("2 / 3", ((TextView) main.findViewById(R.id.counterText)).getText().toString());
        // (code + 1) % 12 is always another figure, so the second answer is wrong.
        choose(main, (Integer.parseInt(shown[1]) + 1) % 12);
        click(main, "Finish");
        // The third figure was never answered and is listed as "-".
        assertEquals("-", ((ListView) main.findViewById(R.id.lVFigures)).getItemAtPosition(2));
        click(main, "Check");

        // One right of three, saved under mode type 4.
        assertResult(main, 4, "1/3");
    }

    @Test
    public void byManyReversedWithOneMendedOnTheRecheckSavesTwoRightOfTwo() throws Exception {
        SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
        settings.putBoolean("is_reverse_recall_mode_on", true);
        MainActivity main = launchHome();
        openMode(main, R.string.figures);
        click(main, "All at once");
        type(main, R.id.tietHowManyObjToRemember, "2");
        clickCompose(main, "Start");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerFigures)).getAdapter().getItemCount());
        click(main, "Memorized");

        String[] shown = MemorizationDataStore.load().questions.split(",");
        // In reverse recall the first choice fills the last slot, so shown[1] lands at position 1
        // and the wrong pick at position 0.
        choose(main, Integer.parseInt(shown[1]));
        choose(main, (Integer.parseInt(shown[0]) + 1) % 12);
        ListView answers = main.findViewById(R.id.lVFigures);
        assertEquals(shown[1], answers.getItemAtPosition(1));
        // Tapping the wrong answer at position 0 opens a dialog listing the figures.
        answers.performItemClick(answers.getChildAt(0), 0, 0);
        idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog's list positions are figure codes, so picking shown[0] corrects the answer
        // and the run scores 2/2.
        choices.performItemClick(null, Integer.parseInt(shown[0]), 0);
        idle();
        click(main, "Check");

        assertResult(main, 4, "2/2");
    }

    /** Taps the figure of the code on the answering screen. */
    private static void choose(MainActivity main, int code) {
        RecyclerView figures = main.findViewById(R.id.figuresList);
        figures.findViewHolderForAdapterPosition(code).itemView.performClick();
        idle();
    }
}
