/*
 * Stores and reads back two single-row billing records, a coin level and a gold entitlement flag,
 * in SQLite tables through the database object __db. The constructor builds adapters that hold the
 * SQL for each write. insertCoins, insertGoldStatus and updateCoins bind entity fields to those
 * statements between calls on __db, with h() in a finally block so it runs even when the write
 * throws. upsert routes each entity in a mixed batch to the matching insert method. The observe
 * methods pass a query Callable to __db.e and return the LiveData it yields, reading only the
 * first row.
 */
package renlalin.memo.data.billingRepository.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.CoinsStorage;
import billing.CoinsStorageDao;
import billing.GoldStatus;
import billing.StorageEntity;

import app.callbacks.l_2;
import app.callbacks.m_2;
import app.callbacks.s_2;
import app.callbacks.u_2;

import m1.b_2;
import m1.c_2;

import n1.e_2;

public final class BillingDao2 implements CoinsStorageDao {
    public final s_2 __db;
    public final m_2<GoldStatus> __insertionAdapterOfGoldStatus;
    public final m_2<CoinsStorage> __insertionAdapterOfCoinsStorage;
    public final l_2<CoinsStorage> __updateAdapterOfCoinsStorage;

    public BillingDao2(s_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoldStatus = new m_2<GoldStatus>(__db) {
            @Override
            public String c() {
                // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of
                // making the insert fail, so writing the same record again replaces it.
                return "INSERT OR REPLACE INTO `memo_gold_status` (`entitled`,`id`) VALUES (?,?)";
            }

            @Override
            public void e(e_2 statement, GoldStatus entity) {
                // The boolean is stored as 1 for true and 0 for false, because the bind call takes
                // a long; observeGoldStatus turns it back into a boolean by testing for non-zero.
                statement.Z0(1, (long)(entity.entitled?1:0));
                statement.Z0(2, (long)entity.id);
            }
        };
        this.__insertionAdapterOfCoinsStorage = new m_2<CoinsStorage>(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `memo_coins_storage` (`level`,`id`) VALUES (?,?)";
            }

            @Override
            public void e(e_2 statement, CoinsStorage entity) {
                statement.Z0(1, (long)entity.level);
                statement.Z0(2, (long)entity.id);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        __updateAdapterOfCoinsStorage = new l_2<CoinsStorage>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `memo_coins_storage` SET `level` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertCoins(final CoinsStorage coins) {
        // Three calls on __db come before the write, and h() follows it in finally; l() is reached
        // only when the insert returns normally, so an insert that throws skips it.
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__insertionAdapterOfCoinsStorage.f(coins);
            this.__db.l();
        } finally {
            this.__db.h();
        }

    }

    @Override
    public LiveData<CoinsStorage> observeCoins() {
        // LIMIT 1 keeps only the first row; if the table is empty, call() returns null, so
        // observers must handle a null value.
        final u_2 _statement = u_2.a("SELECT * FROM memo_coins_storage LIMIT 1", 0);
        return this.__db.e.b(new String[]{"memo_coins_storage"}, false, new Callable<CoinsStorage>() {
            @Override
            public CoinsStorage call() throws Exception {
                Cursor _cursor = c_2.b(__db, _statement, false, null);

                CoinsStorage found;
                try {
                    int _cursorIndexOfLevel = b_2.a(_cursor, "level");
                    int _cursorIndexOfId = b_2.a(_cursor, "id");
                    CoinsStorage _result = null;
                    if (_cursor.moveToFirst()) {
                        int _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        // The constructor takes only the level, so the id is copied onto the
                        // object afterwards from its own column.
                        _result = new CoinsStorage(_tmpLevel);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    }

                    found = _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or read
                    // throws.
                    _cursor.close();
                }

                return found;
            }

            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }

    @Override
    public void updateCoins(final CoinsStorage coins) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            final e_2 _stmt = this.__updateAdapterOfCoinsStorage.a();
            try {
                int _argIndex = 1;
                // Three placeholders are filled in order: level, id for SET, then id again for
                // WHERE. For level 7 and id 1 this runs SET level = 7, id = 1 WHERE id = 1, so the
                // row is matched by its own id and keeps it; if no row has that id, no row
                // changes.
                _stmt.Z0(_argIndex, (long)coins.level);
                ++_argIndex;
                _stmt.Z0(_argIndex, (long)coins.id);
                ++_argIndex;
                _stmt.Z0(_argIndex, (long)coins.id);
                _stmt.f0();
            } finally {
            // The statement goes back to the adapter's d() in the inner finally, so this happens
            // even when f0() throws.
            this.__updateAdapterOfCoinsStorage.d(_stmt);
            }

            this.__db.l();
        } finally {
            this.__db.h();
        }

    }

    @Override
    public void upsert(StorageEntity... entities) {
        this.__db.a();
        this.__db.g();
        try {
            // Each element is routed by its runtime type; entities that are neither CoinsStorage
            // nor GoldStatus are skipped without error. The per-entity inserts make their own __db
            // calls inside this outer bracket, and l() here runs only after the whole loop
            // finishes without throwing.
            for (StorageEntity entity : entities)
            if (entity instanceof CoinsStorage) {
                insertCoins((CoinsStorage) entity);
            } else if (entity instanceof GoldStatus) {
                insertGoldStatus((GoldStatus) entity);
            }
            this.__db.l();
        } finally {
            this.__db.h();

        }


    }

    @Override
    public LiveData<GoldStatus> observeGoldStatus() {
        final u_2 _statement = u_2.a("SELECT * FROM memo_gold_status LIMIT 1", 0);
        return this.__db.e.b(new String[]{"memo_gold_status"}, false, new Callable<GoldStatus>() {
            @Override
            public GoldStatus call() throws Exception {
                Cursor _cursor = c_2.b(__db, _statement, false, null);

                GoldStatus found;
                try {
                    int _cursorIndexOfEntitled = b_2.a(_cursor, "entitled");
                    int _cursorIndexOfId = b_2.a(_cursor, "id");
                    GoldStatus _result = null;
                    if (_cursor.moveToFirst()) {
                        boolean _tmpEntitled;
                        // Any non-zero stored value counts as entitled, which matches the 1/0
                        // encoding used by the insertion adapter.
                        _tmpEntitled = _cursor.getInt(_cursorIndexOfEntitled) != 0;
                        _result = new GoldStatus(_tmpEntitled);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    }

                    found = _result;
                } finally {
                    _cursor.close();
                }

                return found;
            }

            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }

    /**
     * Follows the same write sequence as insertCoins, but against memo_gold_status; upsert also
     * calls it for GoldStatus entities.
     */
    public void insertGoldStatus(final GoldStatus goldStatus) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__insertionAdapterOfGoldStatus.f(goldStatus);
            this.__db.l();
        } finally {
            this.__db.h();
        }

    }
}
