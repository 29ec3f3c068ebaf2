/*
 * Room generates the implementation of these queries on memo_table, which add, read and clear
 * stored results.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import renlalin.memo.core.model.data.result.MemoResult;

/** The results of ResultDatabase. */
@Dao
public interface MemoDao {
    @Insert
    void insert(MemoResult result);

    @Query("SELECT * FROM memo_table")
    List<MemoResult> getResults();

    /**
     * Room returns null when no row has this _id.
     */
    @Query("SELECT * FROM memo_table WHERE _id = :id")
    MemoResult getResult(int id);

    @Query("DELETE FROM memo_table")
    void deleteAll();
}
