/*
 * Reads and writes the last open lesson group as an int in the given SharedPreferences.
 */
package prefs;

import android.content.SharedPreferences;

/** The lessons tab's own settings: the lesson group that was open last. */
public final class TutorialPrefs {
    public static final String CURRENT_GROUP_KEY = "last_tutorial_menu";

    public final SharedPreferences preferences;

    public TutorialPrefs(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getCurrentGroup() {
        // Group 0 when none was stored, as on a fresh install.
        return preferences.getInt(CURRENT_GROUP_KEY, 0);
    }

    public void setCurrentGroup(int group) {
        // apply writes in the background, but a read right after already sees the new value.
        preferences.edit().putInt(CURRENT_GROUP_KEY, group).apply();
    }
}
