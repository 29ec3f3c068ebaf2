package util;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

/** Notes which screen is shown (the analytics service is not set up in this build). */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(Fragment fragment) {
        Timber.Forest.d("screen %s", fragment.getClass().getSimpleName());
    }
}
