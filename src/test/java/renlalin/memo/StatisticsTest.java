/*
 * Fills the database through the DAO with three results, opens the statistics tab and reads the
 * charts back. The bar chart holds one entry per result left after filtering, and the pie chart
 * one slice per mode. Chips and the failed-results switch refilter the same data, a menu entry
 * clears it after confirmation, and tap sends touch events to a chart so the chosen entry's
 * details appear. The empty-start test relies on the database holding nothing before it runs.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import dao.MemoDao;
import renlalin.memo.core.model.data.result.MemoResult;
import renlalin.memo.presentation.MainActivity;

public class StatisticsTest extends AppTest {

    /** Saves a numbers exam (passed), a words training (passed) and a cards exam (failed). */
    private static MemoDao saveResults() throws Exception {
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        // Stored as dd.MM.yyyy text, the same form the detail text shows further down.
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());
        // Each row holds type, training flag, passed flag and score, in the order they are
        // assigned below.
        int[][] rows = {{0, 0, 1, 12}, {2, 1, 1, 7}, {1, 0, 0, 3}};
        for (int[] row : rows) {
            MemoResult result = new MemoResult();
            result.date = today;
            result.nums = "8/10";
            result.time = "3.5";
            result.type = row[0];
            result.is_training_mode = row[1];
            result.is_good_result = row[2];
            result.result = row[3];
            // Inserted on a separate thread; get waits, so all three rows exist before the screen
            // opens.
            Executors.newSingleThreadExecutor().submit(() -> dao.insert(result)).get();
        }
        return dao;
    }

    private static MainActivity openStatistics() throws Exception {
        MainActivity main = launchHome();
        main.findViewById(R.id.navigation_statistics).performClick();
        idle();
        return main;
    }

    /**
     * A down and an up at the same point 50 ms apart, sharing one down time, make a tap that the
     * chart resolves to the entry under it.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void showsThePassedResultsAsBarsAndTheirModesAsSlices() throws Exception {
        saveResults();
        MainActivity main = openStatistics();

        BarChart bars = main.findViewById(R.id.barChart);
        PieChart pie = main.findViewById(R.id.pieChart);
        // By default only the two passed results are drawn, and the first bar is the numbers exam
        // with score 12.
        assertEquals(2, bars.getData().getEntryCount());
        assertEquals(12f, bars.getData().getDataSets().get(0).entries.get(0).getY(), 0f);
        // Slices are ordered words first, then numbers.
        assertEquals("Words", pie.getData().getDataSets().get(0).entries.get(0).getLabel());
        assertEquals("Numbers", pie.getData().getDataSets().get(0).entries.get(1).getLabel());

        click(main, "Show failed results");
        // Showing failed results adds the cards exam as a third bar.
        assertEquals(3, bars.getData().getEntryCount());
    }

    @Test
    public void modeAndKindChipsFilterTheResults() throws Exception {
        saveResults();
        MainActivity main = openStatistics();
        BarChart bars = main.findViewById(R.id.barChart);

        click(main, "Words");
        // The words chip leaves only the words training, with score 7.
        assertEquals(1, bars.getData().getEntryCount());
        assertEquals(7f, bars.getData().getDataSets().get(0).entries.get(0).getY(), 0f);

        click(main, "Exam");
        // Adding the exam chip leaves no match, since the only words result is a training. The
        // chart then has no data and the empty title shows.
        assertNull(bars.getData());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyDataTitle).getVisibility());
    }

    @Test
    public void tappingABarShowsThatResultAndASliceItsShare() throws Exception {
        saveResults();
        MainActivity main = openStatistics();

        PieChart pie = main.findViewById(R.id.pieChart);
        // The first slice (words) runs clockwise from 0°: its middle is below and right of the centre.
        tap(pie, pie.getWidth() / 2f + 60, pie.getHeight() / 2f + 60);
        // The words slice's text counts one words result out of the two passed results.
        assertTrue(texts(main).toString(), texts(main).contains("Words: 1 out of 2"));

        click(main, "Words");
        BarChart bars = main.findViewById(R.id.barChart);
        // After the words filter a single bar spans the middle of the chart, so a tap at the
        // centre selects it.
        tap(bars, bars.getWidth() / 2f, bars.getHeight() / 2f);
        // Score 7 shows as memo index 7.0, and flags of 1 show as Yes.
        assertTrue(texts(main).toString(), texts(main).contains(
                "Date: " + new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date())
                        + "\nCorrect: 8/10\nTime: 3.5\nMemo index: 7.0\nMode: Words\nTraining: Yes\nPassed: Yes"));
    }

    @Test
    public void clearingEmptiesTheChartsAlsoWhenReopened() throws Exception {
        MemoDao dao = saveResults();
        MainActivity main = openStatistics();

        shadowOf(main).clickMenuItem(R.id.dropStatisticsMenu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing runs in the background, so this polls the DAO up to 50 times, 20 ms apart,
        // until it returns no rows.
        for (int i = 0; i < 50 && !Executors.newSingleThreadExecutor().submit(dao::getResults).get().isEmpty(); i++) {
            Thread.sleep(20);
        }
        idle();
        BarChart bars = main.findViewById(R.id.barChart);
        assertNull(bars.getData());
        assertTrue(texts(main).contains("Statistics cleared"));
        // A chip pressed after clearing still finds nothing.
        click(main, "Words");
        assertNull(bars.getData());

        // Leaving and reopening the tab reloads the charts from the now empty database.
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        main.findViewById(R.id.navigation_statistics).performClick();
        idle();
        assertNull(((BarChart) main.findViewById(R.id.barChart)).getData());
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyDataTitle).getVisibility());
    }

    @Test
    public void opensWithNoResultsYetAndShowsThoseSavedWhileAway() throws Exception {
        MainActivity main = openStatistics();
        assertNull(((BarChart) main.findViewById(R.id.barChart)).getData());
        assertTrue(texts(main).contains("No results yet"));

        main.findViewById(R.id.navigation_home).performClick();
        idle();
        // Saved while another tab is shown; reopening statistics picks them up as two bars for the
        // two passed results.
        saveResults();
        main.findViewById(R.id.navigation_statistics).performClick();
        idle();
        assertEquals(2, ((BarChart) main.findViewById(R.id.barChart)).getData().getEntryCount());
    }
}
