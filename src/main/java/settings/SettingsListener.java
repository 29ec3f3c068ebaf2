package settings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import renlalin.memo.presentation.MainActivity;
import renlalin.memo.presentation.settings.GeneralSettingsFragment;

/**
 * Change listener of the language list in GeneralSettingsFragment (kind 9 of an R8-merged lambda
 * class). A new language restarts the main screen, which applies it in onCreate; the extra brings
 * the user back to the general settings.
 */
public final class SettingsListener implements Preference.OnPreferenceChangeListener {
    public final Fragment fragment;

    public SettingsListener(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        GeneralSettingsFragment settings = (GeneralSettingsFragment) fragment;
        if (String.valueOf(newValue).equals(settings.chosenLanguage)) return true;
        settings.chosenLanguage = String.valueOf(newValue);
        // The new value is stored when this returns, before the restarted activity is created.
        Activity activity = fragment.requireActivity();
        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("is_go_to_settings_after_restart", true));
        activity.finish();
        return true;
    }
}
