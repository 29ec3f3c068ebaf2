/*
 * Reacts to install-state updates from the update manager it holds. Status 4 unregisters this
 * listener from that manager, so no further updates reach it. Statuses 5 and 6 show a failure
 * toast on the activity. Status 11 hands off to UpdateSnackbar to offer a restart, and any other
 * status is only logged. The listener must be registered with the same manager it stores, because
 * it removes itself from that one.
 */
package app.memorise;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import timber.log.Timber;

import renlalin.memo.R;

public final class InstallListener implements InstallStateUpdatedListener {
    public final Activity activity;
    public final AppUpdateManager updateManager;

    public InstallListener (Activity activity, AppUpdateManager updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        switch(installState.installStatus()) {
            case 4: {
                updateManager.unregisterListener(this);
                return;
            }
            case 5:
            case 6:
                Toast.makeText(activity, activity.getString(R.string.update_upload_failed), 0).show();
                return;
            case 11:
                // The snackbar gets the same manager, so its restart action completes the update
                // this listener has been tracking.
                UpdateSnackbar.show(activity, updateManager);
                return;
            default:
                Timber.d("InstallStateUpdatedListener: state: %s", installState.installStatus());
        }
    }
}
