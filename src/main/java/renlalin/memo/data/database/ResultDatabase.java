/*
 * Declares the abstract database that exposes resultDao(), together with the migrations of
 * memo_table from version 1 to 4. Each migration runs raw SQL statements in order through
 * database.T.
 */
package renlalin.memo.data.database;

import dao.AppDatabase;

import app.callbacks.s_2;

/* Database creation and migration code. */
public abstract class ResultDatabase extends s_2 {
	public abstract AppDatabase resultDao();

	public static final l1.a_2 MIGRATION_1_2 = new l1.a_2(1, 2) {
		@Override
		public void a(n1.a_2 database) {
			String s;
			// Rebuilds memo_table by copying the five listed columns into TEMP_TABLE, dropping the
			// old table and renaming the copy. Any other column in the old table is lost, and a
			// missing one makes the INSERT fail.
			s = "CREATE TABLE TEMP_TABLE (" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
				"date TEXT NOT NULL, " +
				"nums TEXT NOT NULL, " +
				"time TEXT NOT NULL, " +
				"result REAL NOT NULL)";
			database.T(s);
			s = "INSERT INTO TEMP_TABLE (_id, date, nums, time, result) " +
				"SELECT _id, date, nums, time, result " +
				"FROM memo_table";
			database.T(s);
			s = "DROP TABLE memo_table";
			database.T(s);
			s = "ALTER TABLE TEMP_TABLE RENAME TO memo_table";
			database.T(s);
		}
	};

	public static final l1.a_2 MIGRATION_2_3 = new l1.a_2(2, 3) {
		@Override
		public void a(n1.a_2 database) {
			database.T("ALTER TABLE memo_table " +
				"ADD COLUMN type INTEGER NOT NULL DEFAULT (-1)");
			// *= 5
			database.T("UPDATE memo_table " +
				"SET result = (result * 5)");
			// The integer after the first '/' in nums picks rows for a further ×3 on top of the ×5
			// above. So a row with nums "4/20" and result 2 ends at 30, while "4/25" ends at 10.
			// With no '/', INSTR gives 0 and the whole string is cast.
			database.T("UPDATE memo_table " +
				"SET result = (result * 3) " +
				"WHERE CAST( SUBSTR ( nums, INSTR ( nums, '/' ) + 1 ) AS INTEGER ) <= 20");

		}
	};

	public static final l1.a_2 MIGRATION_3_4 = new l1.a_2(3, 4) {
		@Override
		public void a(n1.a_2 database) {
			database.T("ALTER TABLE memo_table " +
				"ADD COLUMN is_training_mode INTEGER NOT NULL DEFAULT (0)");
			database.T("ALTER TABLE memo_table " +
				"ADD COLUMN is_good_result INTEGER NOT NULL DEFAULT (0)");
			database.T("UPDATE memo_table " +
				"SET is_training_mode = 0");
			// Every existing row gets is_good_result 1, while the column default stays 0 for rows
			// inserted later.
			database.T("UPDATE memo_table " +
				"SET is_good_result = 1");
		}
	};
}
