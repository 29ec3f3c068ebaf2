/*
 * Stores one boolean preference with apply, so the new value is in memory at once and is written
 * to disk in the background.
 */
package app.clicks;

import android.content.SharedPreferences;

/** Writes one preference. */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
