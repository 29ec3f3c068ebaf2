/*
 * Wraps the SharedPreferences that factory.a returns for its class in a new Preferences. That
 * lookup is served by MnemonicsPreferencesFactory, which PreferencesModule registers under
 * SharedPreferences.
 */
package app.di;

import android.content.SharedPreferences;

import app.memorise.Preferences;

public final class PreferencesStoreFactory extends mb.i_2 implements lb.p_2 {

    public static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();

    public PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 factory = (kd.a_2) obj;
        k5.h_2.e(factory, "$this$single");
        k5.h_2.e((hd.a_2) obj2, "it");
        return new Preferences((SharedPreferences) factory.a(mb.q_2.a(SharedPreferences.class), null, null));
    }
}
