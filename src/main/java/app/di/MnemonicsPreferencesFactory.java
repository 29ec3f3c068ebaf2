/*
 * Returns the default SharedPreferences of the Application that qc.s_2.a gives for the first
 * argument. PreferencesModule binds this result to the SharedPreferences class, where
 * PreferencesStoreFactory picks it up.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class MnemonicsPreferencesFactory extends mb.i_2 implements lb.p_2 {

    public static final MnemonicsPreferencesFactory INSTANCE = new MnemonicsPreferencesFactory();

    public MnemonicsPreferencesFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 factory = (kd.a_2) obj;
        k5.h_2.e(factory, "$this$single");
        k5.h_2.e((hd.a_2) obj2, "it");
        Application androidContext = qc.s_2.a(factory);
        // Touches the module class so that it is initialised
        gd.a_2 module = PreferencesModule.module;
        // getDefaultSharedPreferences opens the app's default preferences file, so this object
        // shares that store with other default-preferences users.
        SharedPreferences provideMnemonicsPreferences = PreferenceManager.getDefaultSharedPreferences(androidContext);
        k5.h_2.d(provideMnemonicsPreferences, "provideMnemonicsPreferences");
        return provideMnemonicsPreferences;
    }
}
