/*
 * Defines the Room database for memo results and the SQL steps that carry an existing memo_table
 * from version 1 to version 5. Each Migration subclass passes its start and end version to the
 * base class and runs plain SQL in migrate. Room chains these steps in version order, so each
 * later step relies on the earlier ones having left memo_table in place.
 */
package renlalin.memo.core.database;

import dao.MemoDao;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ResultDatabase extends RoomDatabase {
  /**
   * Implemented by ResultDatabase_Impl, which builds one DAO lazily and returns that same instance
   * on every call.
   */
  public abstract MemoDao memoDao();

  /**
   * These are shared instances, one per version step; for example, a version-3 file needs only
   * MIGRATION_3_4 and MIGRATION_4_5.
   */
  public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
  public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();
  public static final Migration3To4 MIGRATION_3_4 = new Migration3To4();
  public static final Migration4To5 MIGRATION_4_5 = new Migration4To5();

  public static final class Migration1To2 extends Migration {
    public Migration1To2() {
      super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
      String newTableName = "TEMP_TABLE";
      String oldTableName = "memo_table";
      // memo_table is rebuilt through a copy rather than altered in place; the new table declares
      // all five columns NOT NULL with an AUTOINCREMENT key.
      database.execSQL(
          "CREATE TABLE "
              + newTableName
              + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
              + "date TEXT NOT NULL, "
              + "nums TEXT NOT NULL, "
              + "time TEXT NOT NULL, "
              + "result REAL NOT NULL)");

      // Columns are named on both sides, so only these five are carried over and each row keeps
      // its _id.
      database.execSQL(
          "INSERT INTO "
              + newTableName
              + " (_id, date, nums, time, result) "
              + "SELECT _id, date, nums, time, result"
              + " FROM "
              + oldTableName);

      // The drop must come after the copy, or the rows would be lost; the rename restores the name
      // memo_table that the later migrations use.
      database.execSQL("DROP TABLE " + oldTableName);
      database.execSQL("ALTER TABLE " + newTableName + " RENAME TO " + oldTableName);
    }
  }

  public static final class Migration2To3 extends Migration {
    public Migration2To3() {
      super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
      String tblMemo = "memo_table";
      // Rows that exist before this step get type -1.
      database.execSQL(
          "ALTER TABLE "
              + tblMemo
              + " ADD COLUMN type"
              + " INTEGER NOT NULL DEFAULT (-1)");
      // Results are multiplied by 5, and by 3 once more where the number after '/' in nums is at most 20.
      database.execSQL("UPDATE " + tblMemo + " SET result = (result * 5)");
      // Example: nums '7/20' gives SUBSTR '20' and a cast of 20, so that row ends at result times
      // 15, while '7/40' stays at times 5; without a '/', INSTR returns 0 and the whole string is
      // cast.
      database.execSQL(
          "UPDATE "
              + tblMemo
              + " SET result = (result * 3)"
              + " WHERE CAST( SUBSTR ( nums, INSTR ( nums, '/' ) + 1 ) AS INTEGER ) <= 20");
    }
  }

  public static final class Migration3To4 extends Migration {
    public Migration3To4() {
      super(3, 4);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
      String tblMemo = "memo_table";
      database.execSQL(
          "ALTER TABLE "
              + tblMemo
              + " ADD COLUMN is_training_mode"
              + " INTEGER NOT NULL DEFAULT (0)");
      database.execSQL(
          "ALTER TABLE "
              + tblMemo
              + " ADD COLUMN is_good_result"
              + " INTEGER NOT NULL DEFAULT (0)");
      database.execSQL("UPDATE " + tblMemo + " SET is_training_mode = 0");
      // ADD COLUMN already filled both columns with 0; this line then marks every existing row as
      // a good result.
      database.execSQL("UPDATE " + tblMemo + " SET is_good_result = 1");
    }
  }

  public static final class Migration4To5 extends Migration {
    public Migration4To5() {
      super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
      String tblMemo = "memo_table";
      database.execSQL(
          "ALTER TABLE "
              + tblMemo
              + " ADD COLUMN calculations_enabled"
              + " INTEGER NOT NULL DEFAULT (0)");
      // Every row present at migration time is set to 1, overriding the 0 default.
      database.execSQL("UPDATE " + tblMemo + " SET calculations_enabled = 1");
    }
  }
}
