/*
 * Loads and saves the deck setting as one JSON string in the shared preferences file.
 */
package cardconfig;

import com.google.gson.Gson;

import common.AppUtils;

/** Keeps the CardConfig as JSON under that key in AppUtils.preferences (a new one until first saved). */
public final class CardConfigs {
    public static final String KEY = "CardConfig";

    private CardConfigs() {
    }

    public static CardConfig load() {
        CardConfig config = new Gson().fromJson(AppUtils.preferences.getString(KEY, null), CardConfig.class);
        // With no saved string, Gson receives null and returns null, so a new config with the full
        // deck is used.
        return config != null ? config : new CardConfig();
    }

    public static void save(CardConfig config) {
        AppUtils.preferences.edit().putString(KEY, new Gson().toJson(config)).apply();
    }
}
