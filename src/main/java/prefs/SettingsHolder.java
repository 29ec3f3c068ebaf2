/*
 * Holds the preference key of the custom number-names flag and an immutable snapshot of that flag.
 */
package prefs;

/** The names settings' state: whether the user's own number names are used. */
public final class SettingsHolder {
    /** Set once the number names were saved from the names settings (the earlier release's key). */
    public static final String CUSTOM_NAMES_KEY = "are names of nums changed?";

    private SettingsHolder() {
    }

    /**
     * Built by SettingsFactory.create from the stored flag.
     */
    public static final class Settings {
        public final boolean customNames;

        public Settings(boolean customNames) {
            this.customNames = customNames;
        }
    }
}
