/*
 * Concrete database class that lazily creates one AppDatabase_Impl. In d() it builds the open
 * callback that creates, drops and validates memo_table at schema version 4, then wraps that
 * callback with the context and name from the configuration. The CREATE statement in a() and the
 * column list in g() describe the same eight columns, so a freshly created table matches. A
 * migrated table must match that list too, or g() returns a failure holding both table
 * descriptions. c() and e() supply the table name list and the converter map.
 */
package renlalin.memo.data.database;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.AppDatabase;
import dao.AppDatabase_Impl;

import app.callbacks.j_2;
import app.callbacks.p_2;
import app.callbacks.s_2;
import app.callbacks.t_2;

import m1.d_2;

public final class ResultDatabase_Impl extends ResultDatabase {
    public volatile AppDatabase dao;

    @Override
    public AppDatabase resultDao() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check inside synchronized stops two threads from each building their own
        // AppDatabase_Impl.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized(this) {
            if (this.dao == null) {
                this.dao = new AppDatabase_Impl(this);
            }
            return this.dao;
        }
    }

    @Override
    public n1.b_2 d(j_2 configuration) {
        t_2 _openCallback = new t_2(configuration, new t_2.a_2(4) {
            @Override
            public void a(n1.a_2 db) {
                db.T("CREATE TABLE IF NOT EXISTS `memo_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `nums` TEXT NOT NULL, `time` TEXT NOT NULL, `type` INTEGER NOT NULL, `is_training_mode` INTEGER NOT NULL, `is_good_result` INTEGER NOT NULL, `result` REAL NOT NULL)");
                db.T("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same hash string that is passed to the t_2 constructor below, under
                // id 42; INSERT OR REPLACE keeps a single row with that id.
                db.T("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89d58e3c13022b4d2ede4e20ee3bc371')");
            }

            @Override
            public void b(n1.a_2 db) {
                // Only memo_table is dropped here; room_master_table is left in place.
                db.T("DROP TABLE IF EXISTS `memo_table`");
                List<s_2.b_2> callbacks = ResultDatabase_Impl.this.h;
                // Each entry in h is only checked for null, which throws NullPointerException if
                // one is null; nothing else is done with it, here or in the same loops in c() and
                // d().
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ResultDatabase_Impl.this.h.get(i));
                    }
                }

            }

            @Override
            public void c(n1.a_2 db) {
                List<s_2.b_2> callbacks = ResultDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ResultDatabase_Impl.this.h.get(i));
                    }
                }

            }

            @Override
            public void d(n1.a_2 db) {
                // The opened db is stored in this.a before i(db) runs and before the callback list
                // is walked.
                ResultDatabase_Impl.this.a = db;
                ResultDatabase_Impl.this.i(db);
                List<s_2.b_2> callbacks = ResultDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(ResultDatabase_Impl.this.h.get(i));
                    }
                }

            }

            @Override
            public void f(n1.a_2 db) {
                m1.c_2.a(db);
            }

            @Override
            public void e(n1.a_2 db) {
            }

            @Override
            public t_2.b_2 g(n1.a_2 db) {
                HashMap<String, d_2.a_2> _columnsMemoTable = new HashMap<>(8);
                _columnsMemoTable.put("_id", new d_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsMemoTable.put("date", new d_2.a_2("date", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put("nums", new d_2.a_2("nums", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put("time", new d_2.a_2("time", "TEXT", true, 0, null, 1));
                _columnsMemoTable.put("type", new d_2.a_2("type", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put("is_training_mode", new d_2.a_2("is_training_mode", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put("is_good_result", new d_2.a_2("is_good_result", "INTEGER", true, 0, null, 1));
                _columnsMemoTable.put("result", new d_2.a_2("result", "REAL", true, 0, null, 1));
                HashSet<d_2.b_2> _foreignKeysMemoTable = new HashSet<>(0);
                HashSet<d_2.d_3> _indicesMemoTable = new HashSet<>(0);
                d_2 _infoMemoTable = new d_2("memo_table", _columnsMemoTable, _foreignKeysMemoTable, _indicesMemoTable);
                d_2 _existingMemoTable = d_2.a(db, "memo_table");
                // Any difference in column names, types or the other recorded attributes fails
                // validation; the message prints the expected and found layouts one after the
                // other for comparison.
                if (!_infoMemoTable.equals(_existingMemoTable)) {
                    return new t_2.b_2(false, "memo_table(renlalin.memo.data.database.Result).\n Expected:\n" + _infoMemoTable + "\n" + " Found:\n" + _existingMemoTable);
                } else {
                    return new t_2.b_2(true, null);
                }
            }
        }, "89d58e3c13022b4d2ede4e20ee3bc371", "a7a80bb03aebeb2b35e473a7bcea1d99");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected with IllegalArgumentException before the open helper is
        // built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            o1.c_2 factory = (o1.c_2) configuration.a;
            return new o1.b_2(context, name, _openCallback, false);
        }
    }

    @Override
    public p_2 c() {
        // No shadow tables or views are declared, so both maps are empty and memo_table is the
        // only table named.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new p_2(this, shadowTablesMap, viewTables, "memo_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // AppDatabase is mapped to an empty list, so no converter classes are registered for it.
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        typeConverters.put(AppDatabase.class, Collections.emptyList());
        return typeConverters;
    }
}
