package tracking;

import timber.log.Timber;

/** Records which screen is shown, in the app's log. */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void track(Object screen) {
        Timber.Forest.tag("ScreenTracker");
        Timber.Forest.d("Screen shown: %s", screen.getClass().getSimpleName());
    }
}
