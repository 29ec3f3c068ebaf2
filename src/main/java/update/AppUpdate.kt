/*
 * Decides from the Play in-app update info whether to start a flexible update, registering the
 * install listener before the flow starts. A finished download is handed to the update snackbar.
 */
package update

import android.app.Activity
import android.content.IntentSender
import app.memorise.InstallListener
import app.memorise.UpdateSnackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts a flexible in-app update when one is available and the installed version has been
 * stale for at least 3 days; InstallListener follows the download.
 */
fun handleAppUpdateInfo(activity: Activity, appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
    val staleness = appUpdateInfo.clientVersionStalenessDays()
    // A null staleness also ends here.
    if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || staleness == null) return
    // For example, a staleness of 2 days returns here and one of 3 days goes on, provided a
    // flexible update is allowed.
    if (staleness < 3 || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) return
    try {
        appUpdateManager.registerListener(InstallListener(activity, appUpdateManager))
        // 1991 is the request code under which the flow's result comes back to the activity.
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, 1991)
    } catch (exception: IntentSender.SendIntentException) {
        // A failure to send the flow's intent is only printed, and no update starts.
        exception.printStackTrace()
    }
}

/** Offers to restart into the downloaded update. */
fun onUpdateDownloaded(activity: Activity, appUpdateManager: AppUpdateManager) =
    UpdateSnackbar.show(activity, appUpdateManager)
