package app.memorise;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;

import renlalin.memo.R;

public final class InstallListener implements h7.a_2 {
    public final Activity activity;
    public final d7.b_2 updateManager;

    public InstallListener (Activity activity, d7.b_2 updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object obj) {
        InstallState installState = (InstallState)obj;
        k5.h_2.e(installState, "installState");
        // Status 4 passes this listener to updateManager.c, 5 and 6 show a short failure toast, 11
        // offers the restart snackbar, and any other status is only logged.
        switch(installState.c()) {
            case 4: {
                updateManager.c(this);
                return;
            }
            case 5:
            case 6:
                Toast.makeText(activity, activity.getString(R.string.update_upload_failed), 0).show();
                return;
            case 11:
                UpdateSnackbar.show(activity, updateManager);
                return;
            default:
                md.a_2.a.a("InstallStateUpdatedListener: state: %s", installState.c());
        }
    }
}
