/*
 * Checks that the home screen's seven-day strip activates today's cell once a result dated today
 * exists. A MemoResult with only its date set is inserted through the DAO on a worker thread
 * before the activity starts. The test then polls briefly, because the strip is filled
 * asynchronously.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;

import dao.MemoDao;
import renlalin.memo.core.model.data.result.MemoResult;
import renlalin.memo.presentation.MainActivity;

public class HomeTest extends AppTest {

    @Test
    public void weekStripMarksTodayOnceAResultIsSaved() throws Exception {
        MemoResult result = new MemoResult();
        // Today's date in dd.MM.yyyy form, formatted with a fixed US locale.
        result.date = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        Executors.newSingleThreadExecutor().submit(() -> dao.insert(result)).get();

        MainActivity main = launchHome();
        RecyclerView days = main.findViewById(R.id.daysList);
        // The strip is indexed from Sunday: DAY_OF_WEEK minus SUNDAY gives 0 for Sunday and 6 for
        // Saturday, e.g. Wednesday (4) gives 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Waits up to 50 rounds of 20 ms, idling each time, for the cell to become activated.
        for (int i = 0; i < 50 && !days.getChildAt(today).isActivated(); i++) {
            Thread.sleep(20);
            idle();
        }

        assertEquals(7, days.getAdapter().getItemCount());
        assertTrue(days.getChildAt(today).isActivated());
        // The next day wraps with % 7, Saturday 6 to Sunday 0; it has no result, so it must stay
        // inactive.
        assertFalse(days.getChildAt((today + 1) % 7).isActivated());
    }
}
