/*
 * Robolectric tests of the settings screens: each opens settings from the home menu, enters a
 * sub-screen by clicking its preference, and checks the effect on the app locale, theme
 * recreation, the settings store, the Google sign-in flow, or the reminder alarm and notification.
 * The static helpers find preferences on the settings fragment shown now, work out the expected
 * reminder time, and follow the restart MainActivity triggers. They have package access, so other
 * tests in this package can reuse them.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import common.SignInViewModel;
import settings.SettingsDataStore;
import renlalin.memo.presentation.MainActivity;

public class SettingsTest extends AppTest {

    /**
     * Choosing list item 3 sets the app locale to "de" and finishes the activity; the restarted
     * one must reopen on general settings, and switching on the dark theme there must recreate it
     * in night mode on the same screen.
     */
    @Test
    public void languageRestartsMainScreenAtGeneralSettingsThenDarkThemeRecreatesItDark() throws Exception {
        MainActivity main = launchHome();
        openSettings(main);
        preference(main, R.string.general_settings_key).performClick();
        idle();
        preference(main, "pref_option_chosen_language").performClick();
        idle();
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        languages.performItemClick(null, 3, 3);
        idle();

        assertTrue(main.isFinishing());
        // Only the activity the finishing one started is followed, and the controller returned
        // keeps pointing at the live instance through later recreations.
        ActivityController<MainActivity> restarted = nextMain(main);
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals(R.id.generalSettingsFragment, nav(restarted.get()).getCurrentDestination().getId());

        // Reading get() before and after the click lets the test prove recreation by instance
        // identity, not only by configuration.
        MainActivity light = restarted.get();
        preference(light, "pref_option_is_dark_theme_enabled").performClick();
        idle();
        MainActivity recreated = restarted.get();
        assertNotSame(light, recreated);
        // Masking uiMode with UI_MODE_NIGHT_MASK leaves only the night bits, which must equal
        // UI_MODE_NIGHT_YES.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                recreated.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(R.id.generalSettingsFragment, nav(recreated).getCurrentDestination().getId());
    }

    @Test
    public void darkThemeIsRefusedUntilALanguageIsChosen() throws Exception {
        // A fresh launch has no chosen language, unlike the test above, so the dark-theme switch
        // must stay off and show the choose-language toast.
        MainActivity main = launchHome();
        openSettings(main);
        preference(main, R.string.general_settings_key).performClick();
        idle();
        TwoStatePreference darkTheme = (TwoStatePreference) preference(main, "pref_option_is_dark_theme_enabled");
        darkTheme.performClick();
        idle();

        assertFalse(darkTheme.isChecked());
        assertEquals(main.getString(R.string.toast_choose_lang_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memorizationSwitchIsStoredInTheSettingsStore() throws Exception {
        MainActivity main = launchHome();
        openSettings(main);
        preference(main, R.string.memorization_settings_key).performClick();
        idle();
        preference(main, "pref_option_is_timer_visible").performClick();

        assertTrue(KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).isCurrentTimeShown());
    }

    @Test
    public void signedOutAfterSilentSignInAndTheEntryStartsGoogleSignIn() throws Exception {
        MainActivity main = launchHome();
        openSettings(main);

        // Right after launch the sign-in view model reports nobody signed in, so the screen shows
        // the sign-in entry.
        assertFalse(KoinJavaComponent.<SignInViewModel>get(SignInViewModel.class).isUserSignIn().getValue());
        assertTrue(texts(main).contains(main.getString(R.string.preference_sign_in_title)));
        assertTrue(texts(main).contains("3.5.6 (169)"));
        preference(main, R.string.pref_option_sign_button).performClick();
        idle();
        // The sign button first navigates to a confirmation dialog; only its positive button
        // starts sign-in.
        assertEquals(R.id.signInDialogProfileSettings, nav(main).getCurrentDestination().getId());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // getNextStartedActivity takes the started intent from the queue, and resolveActivity
        // returning non-null shows that an activity is registered for it.
        idle();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());
        assertNotNull(main.getPackageManager().resolveActivity(signIn, 0));
    }

    @Test
    public void reminderAlarmPostsANotificationThatOpensTheMainScreen() throws Exception {
        MainActivity main = launchHome();
        openSettings(main);
        preference(main, R.string.notifications_settings_key).performClick();
        idle();
        preference(main, "pref_notifications_enabled").performClick();

        // Enabling reminders schedules an RTC_WAKEUP alarm for 21:00 two days from today.
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(at21InDays(2), alarm.getTriggerAtMs());

        // Moving the waiting days reschedules the one reminder with the new delay.
        SeekBarPreference days = (SeekBarPreference) preference(main, "pref_notifications_waiting_days");
        // callChangeListener runs the preference's change listener as a user drag would, and the
        // value is stored only if the listener accepts it; setValue alone would skip the
        // rescheduling.
        if (days.callChangeListener(5)) days.setValue(5);
        // The reminder is replaced, not added, so exactly one alarm stays scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarm = alarms.peekNextScheduledAlarm();
        assertEquals(at21InDays(5), alarm.getTriggerAtMs());

        // Sending the alarm's PendingIntent posts the notification, whose tap opens MainActivity.
        alarm.operation.send();
        idle();
        Notification notification = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Switched off, no reminder stays pending.
        preference(main, "pref_notifications_enabled").performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    /**
     * Adds days to the current date, then sets the time to 21:00:00; milliseconds are cleared
     * separately because set(year, month, day, hour, minute, second) leaves them as they were. At
     * 10:15:30.250 with days 2, the result is two days later at 21:00:00.000 local time.
     */
    static long at21InDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 21, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Through the home menu's settings entry. */
    static void openSettings(MainActivity main) {
        // Asserting the destination here makes a wrong navigation fail at once, not later as a
        // null preference.
        shadowOf(main).clickMenuItem(R.id.containerSettingsFragment);
        idle();
        assertEquals(R.id.containerSettingsFragment, nav(main).getCurrentDestination().getId());
    }

    /**
     * Resolves the key from a string resource, then looks it up like the String overload.
     */
    static Preference preference(MainActivity main, int keyId) {
        return preference(main, main.getString(keyId));
    }

    /** A preference of the settings screen shown now. */
    static Preference preference(MainActivity main, String key) {
        // The primary navigation fragment of the nav host's child manager is the destination shown
        // now; the cast fails if it is not a preference screen, and findPreference returns null
        // for a key that screen lacks.
        PreferenceFragmentCompat shown = (PreferenceFragmentCompat) main.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return shown.findPreference(key);
    }

    /** The MainActivity that the given activity started, kept in its controller across recreation. */
    static ActivityController<MainActivity> nextMain(Activity from) {
        // start is given the intent the given activity launched, which is then consumed, and idle
        // lets the new activity finish setting up before the controller is returned.
        ActivityController<MainActivity> controller = start(MainActivity.class, shadowOf(from).getNextStartedActivity());
        idle();
        return controller;
    }
}
