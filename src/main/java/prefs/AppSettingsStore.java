/*
 * Reads and writes the custom-names flag as a boolean under KEY, getting the SharedPreferences
 * from Koin.
 */
package prefs;

import android.content.SharedPreferences;

import org.koin.java.KoinJavaComponent;

/** Keeps AppSettings.State in the default preferences, beside the names "c0".."c51". */
public final class AppSettingsStore {
    public static final String KEY = "are names in deck changed?";

    private AppSettingsStore() {
    }

    private static SharedPreferences preferences() {
        // Resolved from Koin on every call, so the store keeps no reference of its own.
        return KoinJavaComponent.get(SharedPreferences.class);
    }

    public static AppSettings.State load() {
        // false when the key is absent, so a fresh install uses the preset names.
        return new AppSettings.State(preferences().getBoolean(KEY, false));
    }

    public static void save(AppSettings.State state) {
        preferences().edit().putBoolean(KEY, state.useCustomStrings).apply();
    }
}
