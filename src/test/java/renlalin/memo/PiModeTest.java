/*
 * Drives the pi-digits mode through the activity as a user would. memorize fills the count and
 * group-size fields on the mode's start screen and starts the run, which shows the digits in
 * groups. type enters one typed chunk at a time. After the recheck screen the result is written to
 * the database, and saved reads it back by polling. Where a run depends on a setting, the settings
 * store is changed before launch.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.util.List;
import java.util.concurrent.Executors;

import dao.MemoDao;
import settings.SettingsDataStore;
import renlalin.memo.core.model.data.result.MemoResult;
import renlalin.memo.presentation.MainActivity;

public class PiModeTest extends AppTest {

    /**
     * Each call enters one chunk of the answer: the field is filled and the enter button pressed,
     * so each group needs its own call.
     */
    private static void type(MainActivity main, String digits) {
        ((EditText) main.findViewById(R.id.etInputN)).setText(digits);
        click(main, main.getString(R.string.enter));
    }

    private static MainActivity memorize(String count, String groupSize) throws Exception {
        MainActivity main = launchHome();
        openMode(main, R.string.pi_digits);
        ((EditText) main.findViewById(R.id.etCount)).setText(count);
        ((EditText) main.findViewById(R.id.etGroupSize)).setText(groupSize);
        click(main, main.getString(R.string.start));
        return main;
    }

    /**
     * The write happens off the main thread after the result screen opens, so this retries up to
     * 50 times, 20 ms apart, letting queued main-thread work run each time. It returns an empty
     * list if nothing arrives within about a second.
     */
    private static List<MemoResult> saved() throws Exception {
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        List<MemoResult> saved = List.of();
        for (int i = 0; i < 50 && saved.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
            // The query runs on its own thread, and get blocks until it is done.
            saved = Executors.newSingleThreadExecutor().submit(dao::getResults).get();
        }
        return saved;
    }

    @Test
    public void piRunFromHomeCountsEachTypedDigitAndSavesTheResult() throws Exception {
        MainActivity main = memorize("10", "4");

        GridView rows = main.findViewById(R.id.gridExam);
        // Ten digits in groups of four give 1415, 9265 and 35, with the last group holding the
        // remainder.
        assertEquals(List.of("1415", "9265", "35"), List.of(rows.getAdapter().getItem(0),
                rows.getAdapter().getItem(1), rows.getAdapter().getItem(2)));
        click(main, main.getString(R.string.memorized));

        // calculations are off: straight on to typing, in two chunks; the last two digits are wrong
        assertEquals(R.id.ansExamTypingPiFragment, nav(main).getCurrentDestination().getId());
        type(main, "14159265");
        type(main, "53");

        assertEquals(R.id.piReCheckFragment, nav(main).getCurrentDestination().getId());
        GridView recheck = main.findViewById(R.id.numbersGrid);
        assertEquals("53", recheck.getAdapter().getItem(2));
        click(main, main.getString(R.string.to_check));

        assertEquals(R.id.resultFragment, nav(main).getCurrentDestination().getId());
        List<MemoResult> saved = saved();
        assertEquals(1, saved.size());
        // A pi run is stored with type 5.
        assertEquals(5, saved.get(0).type);
        // Eight of the ten typed digits match, since 53 was typed where the digits are 35.
        assertEquals("8/10", saved.get(0).nums);
        nextGoesBackToPreStart(main);
    }

    @Test
    public void backwardRecallTakesEachChunkFromTheEndDigitsReversed() throws Exception {
        // Written before launch so that the run reads it.
        KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).putBoolean("is_reverse_recall_mode_on", true);
        MainActivity main = memorize("6", "3");
        click(main, main.getString(R.string.memorized));
        // Six digits in threes are 141 and 592. Recall starts with the last group reversed, 295,
        // then 141, so all six digits count as right.
        type(main, "295");
        type(main, "141");
        click(main, main.getString(R.string.to_check));
        assertEquals("6/6", saved().get(0).nums);
    }
}
