/*
 * Registers the app's single notification channel so that reminders can be posted under
 * CHANNEL_ID.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import renlalin.memo.R

/** The reminder's notification channel, which AlarmReceiver posts to. */
object NotificationHelper {
    const val CHANNEL_ID = "mnemonics_notifications"

    fun createNotificationChannel(context: Context) {
        // Channels exist only from Android 8.0 (API 26); older versions post without one, so there
        // is nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Registering an id that already exists keeps the channel and its importance, so calling
        // this on every start does not reset the user's choices.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}
