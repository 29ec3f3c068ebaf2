/*
 * Builds the ResultDatabase that DatabaseModule binds: r_2.a is given the Application from
 * qc.s_2.a, the ResultDatabase class and the file name memo_database.db, three migrations are
 * registered, and builder.a produces the result. Each migration is recorded twice: its a and b
 * values go into the set builder.i, and the migration itself goes into container.a, nested by a
 * and then by b.
 */
package app.di;

import android.util.Log;

import renlalin.memo.data.database.ResultDatabase;

import java.util.HashSet;
import java.util.TreeMap;

import app.callbacks.r_2;
import app.callbacks.s_2;

public final class DatabaseFactory extends mb.i_2 implements lb.p_2 {

    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 factory = (kd.a_2) obj;
        k5.h_2.e(factory, "$this$single");
        k5.h_2.e((hd.a_2) obj2, "it");
        s_2.a_2 builder = r_2.a(qc.s_2.a(factory), ResultDatabase.class, "memo_database.db");
        l1.a_2[] migrationArray = new l1.a_2[3];
        int i = 0;
        migrationArray[0] = ResultDatabase.MIGRATION_1_2;
        migrationArray[1] = ResultDatabase.MIGRATION_2_3;
        migrationArray[2] = ResultDatabase.MIGRATION_3_4;
        l1.a_2[] migrations = migrationArray;
        // The set is created only when absent, so any values already in it are kept.
        if (builder.i == null) {
            builder.i = new HashSet();
        }
        int length = 3;
        int j = 0;
        while (true) {
            if (j >= length) {
                break;
            }
            l1.a_2 migration = migrations[j];
            builder.i.add(Integer.valueOf(migration.a));
            builder.i.add(Integer.valueOf(migration.b));
            j++;
        }
        s_2.c_2 container = builder.h;
        // null check
        container.getClass();
        int length2 = 3;
        while (true) {
            if (i >= length2) {
                break;
            }
            l1.a_2 migration = migrations[i];
            int startVersion = migration.a;
            int endVersion = migration.b;
            TreeMap<Integer, l1.a_2> treeMap = container.a.get(startVersion);
            // A missing inner map is created and stored at once, so later migrations with the same
            // a value land in that map.
            if (treeMap == null) {
                treeMap = new TreeMap<>();
                container.a.put(startVersion, treeMap);
            }
            l1.a_2 existing = treeMap.get(endVersion);
            // Two migrations with equal a and b do not fail: the later one replaces the earlier
            // and a warning is logged under the ROOM tag.
            if (existing != null) {
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            treeMap.put(endVersion, migration);
            i++;
        }
        return builder.a();
    }
}
