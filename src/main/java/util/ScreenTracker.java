/*
 * Logs a screen-view analytics event for a fragment, naming the screen by the fragment class's
 * simple name and the class by its full name, through the shared analytics instance.
 */
package util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AppGlobals;

/** Reports which screen is shown to the app's analytics (set up by MainActivity). */
public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(Fragment fragment) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.getClass().getSimpleName());
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.getClass().getName());
        AppGlobals.INSTANCE.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
