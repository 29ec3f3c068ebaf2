/*
 * Posts a reminder notification whenever this receiver gets a broadcast, and tapping it opens
 * MainActivity. onReceive resolves the notification manager and message text, wraps the launch
 * intent in a PendingIntent, builds the notification on the "mnemonics_notifications" channel, and
 * posts it under a fixed ID.
 */
package renlalin.memo.presentation.settings.utils.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import renlalin.memo.R
import renlalin.memo.presentation.MainActivity

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Timber.tag("AlarmReceiver").d("onReceive")

        intent.getLongExtra("NOTIFICATION_EXTRA_LONG_REQUEST_CODE", -1L)

        // Build and send notification
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        val notificationMessageText =
            context.getText(R.string.notification_message).toString()

        val notificationIntent = Intent(context, MainActivity::class.java)

        // This local shadows the intent parameter. Request code 0 with FLAG_UPDATE_CURRENT makes
        // every call reuse and refresh one PendingIntent instead of creating a new one.
        val intent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, "mnemonics_notifications")
        builder.setSmallIcon(R.drawable.ic_baseline_notifications_24)

        // decodeResource can return null, in which case the scaling is skipped and no large icon
        // is set.
        var largeIcon: Bitmap? = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_launcher_png
        )
        // Older platforms need the large icon scaled down to the compat maximum size
        if (largeIcon != null && Build.VERSION.SDK_INT < 27) {
            val resources: Resources = context.resources
            val maxWidth =
                resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
            val maxHeight =
                resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
            if (largeIcon.width > maxWidth || largeIcon.height > maxHeight) {
                // The smaller ratio keeps the aspect ratio: a 200x100 icon with 64x64 limits gives
                // min(0.32, 0.64) = 0.32, so 64x32. Math.max(1, ...) avoids dividing by a zero
                // dimension.
                val scale = Math.min(
                    maxWidth.toDouble() / Math.max(1, largeIcon.width),
                    maxHeight.toDouble() / Math.max(1, largeIcon.height)
                )
                largeIcon = Bitmap.createScaledBitmap(
                    largeIcon,
                    Math.ceil(largeIcon.width * scale).toInt(),
                    Math.ceil(largeIcon.height * scale).toInt(),
                    true
                )
            }
        }
        builder.setLargeIcon(largeIcon)
        builder.setContentTitle(context.getString(R.string.notification_title))
        builder.setContentText(notificationMessageText)
        builder.setContentIntent(intent)
        // The notification is dismissed once the user taps it.
        builder.setAutoCancel(true)
        // 0 is the default priority level.
        builder.setPriority(0)

        val notification = builder.build()

        // Because the ID is always 0, each new notification replaces the previous one rather than
        // stacking.
        notificationManager.notify(0, notification)
    }
}
