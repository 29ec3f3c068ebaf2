package settings;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import renlalin.memo.R;
import renlalin.memo.presentation.settings.GeneralSettingsFragment;

/**
 * Change listener of the dark theme switch in GeneralSettingsFragment (kind 7 of an R8-merged
 * lambda class). The switch is refused until a language is chosen; otherwise the night mode is
 * applied, which recreates the activities.
 */
public final class DarkThemeListener implements Preference.OnPreferenceChangeListener {
    public final ListPreference languagePreference;
    public final GeneralSettingsFragment fragment;

    public DarkThemeListener(int kind, ListPreference languagePreference, GeneralSettingsFragment fragment) {
        this.languagePreference = languagePreference;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (languagePreference == null || languagePreference.getValue() == null) {
            Toast.makeText(fragment.requireContext(), R.string.toast_choose_lang_first, Toast.LENGTH_SHORT).show();
            return false;
        }
        fragment.isDarkTheme = (Boolean) newValue;
        AppCompatDelegate.setDefaultNightMode(fragment.isDarkTheme
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        return true;
    }
}
