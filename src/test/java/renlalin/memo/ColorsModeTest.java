/*
 * Drives a Colours session through the UI from the home list to the saved results. The test first
 * checks that a blank or non-numeric count leaves the stored count unchanged, then plays a perfect
 * round of three and a round of two with one wrong tap. run fills the count, starts, and reads the
 * generated colour codes from MemorizationDataStore before leaving the memorize screen. answer
 * taps cells by those codes. Results are written asynchronously, so rows polls the DAO until the
 * expected number appear.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import dao.MemoDao;
import settings.SettingsDataStore;
import memorization.MemorizationDataStore;
import renlalin.memo.core.model.data.result.MemoResult;
import renlalin.memo.presentation.MainActivity;

/** Colours runs from the home screen's card to the saved result. */
public class ColorsModeTest extends AppTest {

    @Test
    public void rightAnswersWinAndAWrongOneLoses() throws Exception {
        MainActivity main = launchHome();
        RecyclerView modes = main.findViewById(R.id.modesList);
        // Scrolling to the end makes the last cards attached children; the loop below only sees
        // attached views.
        modes.scrollToPosition(modes.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < modes.getChildCount(); i++) {
            // The card is matched by its visible text, and every attached card containing
            // "Colours" is clicked.
            if (texts(modes.getChildAt(i)).contains("Colours")) modes.getChildAt(i).performClick();
        }
        idle();
        SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
        int count = settings.getCount();
        // Neither the empty text nor "x" may change the stored count, which the assertion after
        // them checks.
        typeCount(main, "");
        typeCount(main, "x");
        assertEquals(count, settings.getCount());

        String[] shown = run(main, "3");
        answer(main, shown[0], shown[1], shown[2]);
        assertEquals("3", ((TextView) main.findViewById(R.id.bestScoreTv)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.habitFormingTv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.noEarningsTv).getVisibility());
        clickCompose(main, "Done");

        shown = run(main, "2");
        // (code + 1) % 12 always differs from the shown code and stays in 0..11, e.g. 11 becomes
        // 0, so this round scores 1/2.
        answer(main, shown[0], String.valueOf((Integer.parseInt(shown[1]) + 1) % 12));
        assertEquals(main.getString(R.string.flop), ((TextView) main.findViewById(R.id.noEarningsTv)).getText().toString());

        // The first row is the 3/3 round and the second the failed 1/2 round. The saved mode type
        // for Colours is 6.
        List<MemoResult> rows = rows(2);
        assertEquals("3/3", rows.get(0).nums);
        assertEquals(1, rows.get(0).is_good_result);
        assertEquals("1/2", rows.get(1).nums);
        assertEquals(0, rows.get(1).is_good_result);
        assertEquals(6, rows.get(1).type);
    }

    /** On the pre-start: the count typed, start, memorized; gives the colours shown. */
    private static String[] run(MainActivity main, String count) {
        typeCount(main, count);
        clickCompose(main, "Start");
        // Questions are stored as comma-separated codes, each the index of a colour cell used by
        // answer.
        String[] shown = MemorizationDataStore.load().questions.split(",");
        assertEquals(Integer.parseInt(count), shown.length);
        clickCompose(main, "Memorized");
        return shown;
    }

    /** Taps the given colours on the choosing screen, whose only clickable nodes are the twelve colours. */
    private static void answer(MainActivity main, String... colors) {
        for (String color : colors) {
            List<SemanticsNode> cells = new ArrayList<>();
            for (SemanticsNode node : composeNodes(main)) if (onClick(node) != null) cells.add(node);
            // The twelve clickable nodes are collected again before every tap, since the screen
            // recomposes after each answer.
            assertEquals(12, cells.size());
            clickCompose(cells.get(Integer.parseInt(color)));
        }
    }

    @SuppressWarnings("unchecked")
    private static void typeCount(MainActivity main, String text) {
        for (SemanticsNode node : composeNodes(main)) {
            // Every node exposing a SetText action receives the text, so this relies on the count
            // field being the only editable node on the screen.
            Object setText = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) ((androidx.compose.ui.semantics.AccessibilityAction<?>) setText).getAction())
                        .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
            }
        }
        // Idling lets recomposition and the count's handling finish before the caller asserts.
        idle();
    }

    private static List<MemoResult> rows(int count) throws Exception {
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        List<MemoResult> rows = Collections.emptyList();
        // Polls at most 100 times with 20 ms sleeps, about two seconds, stopping as soon as enough
        // rows exist.
        for (int i = 0; i < 100 && rows.size() < count; i++) {
            Thread.sleep(20);
            // getResults runs on a separate single-thread executor, and get blocks until the query
            // returns.
            rows = Executors.newSingleThreadExecutor().submit(dao::getResults).get();
        }
        // Fails on too few rows after the wait and also on more rows than expected.
        assertEquals(count, rows.size());
        return rows;
    }
}
