/*
 * Builds a SettingsHolder.Settings from the custom-names flag in the SharedPreferences that Koin
 * provides.
 */
package prefs;

import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

/** Reads the names settings' state from the app's preferences. */
public final class SettingsFactory {
    private SettingsFactory() {
    }

    public static SettingsHolder.Settings create() {
        SharedPreferences preferences = KoinJavaComponent.get(SharedPreferences.class);
        // false when the key is absent, which holds until ScreenButtonClickListener's names branch
        // has saved.
        return new SettingsHolder.Settings(preferences.getBoolean(SettingsHolder.CUSTOM_NAMES_KEY, false));
    }
}
