package renlalin.memo.presentation.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.getSystemService
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SeekBarPreference
import renlalin.memo.R
import renlalin.memo.presentation.settings.utils.notifications.AlarmReceiver
import java.util.Calendar
import notifications.NotificationHelper
import timber.log.Timber

class NotificationsSettingsFragment : PreferenceFragmentCompat() {

    companion object {
        private const val DEFAULT_VALUE = 0

        /** On each start of the main screen: the reminder is set again, or cleared when it is off. */
        fun setupNotifications(activity: Activity) = NotificationScheduler.scheduleReminder(activity)
    }

    @SuppressLint("CheckResult")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.notifications_preferences, rootKey)

        // Set OnPreferenceClickListener on notifications checkbox.
        // After notifications checkbox is clicked launch scheduleReminder method
        // from NotificationScheduler object.
        val notificationsEnabled = findPreference<CheckBoxPreference>("pref_notifications_enabled")
        // The checkbox toggles and saves its new value before this listener runs. scheduleReminder
        // therefore reads the new enabled state.
        notificationsEnabled?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            NotificationScheduler.scheduleReminder(requireActivity())
            true
        }
        // Set OnPreferenceChangeListener on notifications days seek bar
        // to be informed if its value changes.
        // After notifications waiting days seek bar is changed
        // reschedule the reminder only if notifications are enabled.
        findPreference<SeekBarPreference>("pref_notifications_waiting_days")?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
                if (notificationsEnabled?.isChecked == true) {
                    // The seek bar stores its value only after this listener returns, so the new
                    // value is stored first for the scheduler to read.
                    (preference as SeekBarPreference).value = newValue as Int
                    // Reuses the checkbox's listener to reschedule instead of calling the
                    // scheduler a second way.
                    notificationsEnabled.onPreferenceClickListener
                        ?.onPreferenceClick(notificationsEnabled)
                }
                // Returning true lets the seek bar keep its new value.
                true
            }
    }

    /**
     * Holds no state. It can be called with any Activity, both from this screen and through the
     * preference listeners.
     */
    object NotificationScheduler {
        fun scheduleReminder(activity: Activity) {
            // The channel is created before any alarm is set, so a notification posted later has a
            // channel on Android 8 and above.
            NotificationHelper.createNotificationChannel(activity)
            // Get AlarmManager
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Setup SharedPreferences
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
            val alarmIntent = Intent(activity, AlarmReceiver::class.java)
            // Create PendingIntent. Its request code is fixed, so each reschedule replaces the one
            // pending reminder instead of adding another, and switching off cancels that one.
            val pendingIntent = PendingIntent.getBroadcast(
                activity, 0,
                alarmIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            // Retrieve notifications enabled preference
            val notifications_enabled =
                sharedPreferences.getBoolean("pref_notifications_enabled", false)

            // Only used when notifications are off, to clear those already posted.
            val notificationManager =
                activity.getSystemService<NotificationManager>() as NotificationManager

            Timber.d("NotificationsSettingsFragment ")
            Timber.i("Notifications enabled = " + notifications_enabled)

            // Check if user turned notifications on
            if (notifications_enabled) {
                // Create Calendar
                val calendar = Calendar.getInstance()
                // Defaults to 2 days when the seek bar has never been stored.
                val delay = sharedPreferences.getInt("pref_notifications_waiting_days", 2)
                // Set date for day in future
                calendar.add(Calendar.DAY_OF_YEAR, delay)

                // Set hour and minute of notification
                calendar[Calendar.HOUR_OF_DAY] = 21
                // The trigger is 21:00 local time, delay days from today. Example: any time on day
                // D with delay 2 gives day D+2 at 21:00:00.000.
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0

                // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
                AlarmManagerCompat.setAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            } else {
                // Cancel notifications if the notification checkbox was turned off, and the
                // pending reminder with them
                notificationManager.cancelAll()
                alarmManager.cancel(pendingIntent)
            }
        }
    }
}
