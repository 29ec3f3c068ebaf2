/*
 * Builds two static values when the class loads: a one-entry property-reference array for a
 * dataStore accessor on Context, and a store delegate for the name "mnemonics_settings". The
 * delegate's constructor also receives a migrations value and a coroutine scope made in the same
 * block.
 */
package app.memorise;

import java.util.Objects;

import mb.q_2;

import n5.w2_2;

import wb.d0_2;
import wb.k0_2;

public final class SettingsStore {
    // Property reference and delegate backing the "mnemonics_settings" preferences store.
    public static final sb.f_2[] properties;
    public static final ob.a_2 dataStoreDelegate;

    static {
        sb.f_2[] references = new sb.f_2[1];
        Objects.requireNonNull(q_2.a);
        mb.j_2 owner = new mb.j_2(SettingsStore.class, "app_release");
        // The last argument is the JVM descriptor of an accessor that takes a Context and returns
        // a DataStore.
        references[0] = new mb.l_2(owner, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        properties = references;
        v0.a_2 migrations = v0.a_2.p;
        k0_2 dispatchers = k0_2.a;
        d0_2 scope = w2_2.a(k0_2.c.plus(wb.f_2.a(null, 1)));
        dataStoreDelegate = new v0.c_2("mnemonics_settings", migrations, scope);
    }
}
