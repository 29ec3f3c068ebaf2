/*
 * Room entity for one saved run in memo_table, with column names taken from the field names except
 * for _id.
 */
package renlalin.memo.core.model.data.result;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of memo_table: a finished run (schema 5 of ResultDatabase). */
@Entity(tableName = "memo_table")
public final class MemoResult {
    /**
     * 0 until inserted; with autoGenerate, Room then assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;
    /** dd.MM.yyyy */
    @NonNull
    public String date = "";
    /** "correct/total" */
    @NonNull
    public String nums = "";
    /** seconds spent on one item */
    @NonNull
    public String time = "";
    /** the memorization mode */
    public int type;
    public int is_training_mode;
    public int is_good_result;
    public double result;
    public int calculations_enabled;
}
