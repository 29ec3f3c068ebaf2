/*
 * Namespace for State, an immutable snapshot of whether the user's own card names are used.
 */
package prefs;

/** The card names' setting: the user's own names (saved as "c0".."c51") in place of the preset ones. */
public final class AppSettings {
    private AppSettings() {
    }

    public static final class State {
        public final boolean useCustomStrings;

        public State(boolean useCustomStrings) {
            this.useCustomStrings = useCustomStrings;
        }
    }
}
