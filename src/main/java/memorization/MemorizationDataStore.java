/*
 * Stores and restores one MemorizationData with Gson under a single preference key, so each save
 * replaces the run saved before.
 */
package memorization;

import com.google.gson.Gson;

import common.AppUtils;

/** Keeps the current run's MemorizationData as JSON under that key in AppUtils.preferences. */
public final class MemorizationDataStore {
    public static final String KEY = "MemorizationData";

    private MemorizationDataStore() {
    }

    public static MemorizationData load() {
        // Returns null when nothing is stored under KEY, since Gson maps a null string to null.
        return new Gson().fromJson(AppUtils.preferences.getString(KEY, null), MemorizationData.class);
    }

    public static void save(MemorizationData data) {
        // apply writes to disk in the background, but the next load already sees the new value.
        AppUtils.preferences.edit().putString(KEY, new Gson().toJson(data)).apply();
    }
}
