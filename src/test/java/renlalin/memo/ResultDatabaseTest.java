/*
 * Checks the database upgrade path. A file with the older table layout and one row is written
 * directly where the app keeps its database, stamped as version 4 and closed. The first DAO query
 * then opens that file and runs the upgrade before reading the row back.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import dao.MemoDao;
import renlalin.memo.core.model.data.result.MemoResult;

public class ResultDatabaseTest extends AppTest {

    /** Results saved by the earlier release (schema 4) survive the upgrade to schema 5. */
    @Test
    public void schemaFourResultsAreKeptOnUpgrade() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The same file name the app's database uses, so the DAO opens this very file.
        File file = context.getDatabasePath("memo_database.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE memo_table (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date TEXT NOT NULL, "
                + "nums TEXT NOT NULL, time TEXT NOT NULL, type INTEGER NOT NULL DEFAULT (-1), "
                + "is_training_mode INTEGER NOT NULL DEFAULT (0), is_good_result INTEGER NOT NULL DEFAULT (0), "
                + "result REAL NOT NULL)");
        old.execSQL("INSERT INTO memo_table (date, nums, time, type, is_training_mode, is_good_result, result) "
                + "VALUES ('01.02.2023', '9/10', '5.0', 2, 0, 1, 30.5)");
        // This version stamp is what makes the first open treat the file as version 4 and upgrade
        // it.
        old.setVersion(4);
        // Closed before the DAO's first query opens the file.
        old.close();

        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        List<MemoResult> rows = Executors.newSingleThreadExecutor().submit(dao::getResults).get();

        assertEquals(1, rows.size());
        assertEquals("9/10", rows.get(0).nums);
        // The row was written without this column, yet it comes out of the upgrade with
        // calculations_enabled set to 1.
        assertEquals(1, rows.get(0).calculations_enabled);
    }
}
