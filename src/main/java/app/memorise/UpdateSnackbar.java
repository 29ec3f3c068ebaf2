/*
 * Shows a snackbar on the activity's content view saying the update is downloaded, with an
 * accent-coloured RESTART action. Because it uses LENGTH_INDEFINITE, it stays until acted on or
 * dismissed.
 */
package app.memorise;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

import renlalin.memo.R;

public final class UpdateSnackbar {
    public static final void show(Activity activity, AppUpdateManager appUpdateManager) {
        // The message text comes from the application context, while the colour below is resolved
        // against the activity.
        Snackbar snackbar = Snackbar.make(
            activity.findViewById(android.R.id.content),
            activity.getApplicationContext().getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        );
        // The action restarts the app into the downloaded update.
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
        snackbar.show();
    }
}
