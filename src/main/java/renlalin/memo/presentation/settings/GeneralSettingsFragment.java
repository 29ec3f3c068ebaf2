/*
 * Builds the general settings screen from its XML resource and attaches change listeners to the
 * language list and the dark-theme switch. It records the current language and theme state in
 * public fields. DarkThemeListener also receives the language preference and this fragment.
 */
package renlalin.memo.presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import renlalin.memo.R;

import settings.SettingsListener;
import settings.DarkThemeListener;

public final class GeneralSettingsFragment extends PreferenceFragmentCompat {
    public String chosenLanguage = "";
    public String defaultValue = "";
    public boolean isDarkTheme;

    @Override
    public final void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        setPreferencesFromResource(R.xml.general_preferences, rootKey);

        final var listPreference = (ListPreference) findPreference("pref_option_chosen_language");
        // String.valueOf turns a missing preference or an unset value into the text "null" rather
        // than a null reference.
        chosenLanguage = String.valueOf((listPreference != null) ? listPreference.getValue() : null);

        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new SettingsListener(this, 9));
        }

        Context context = requireContext();
        // Looks up the default shared preferences file name through the framework
        // PreferenceManager and reads the stored dark-theme flag, which defaults to false.
        String prefname = android.preference.PreferenceManager.getDefaultSharedPreferencesName(context);
        SharedPreferences prefs = context.getSharedPreferences(prefname, Context.MODE_PRIVATE);
        isDarkTheme = prefs.getBoolean("pref_option_is_dark_theme_enabled", false);

        // The switch state wins over the stored value; without the switch the theme counts as light
        final var switchPreference = (SwitchPreferenceCompat) findPreference("pref_option_is_dark_theme_enabled");
        isDarkTheme = switchPreference != null && switchPreference.isChecked();

        if (switchPreference != null) {
            switchPreference.setOnPreferenceChangeListener(new DarkThemeListener(7, listPreference, this));
        }

    }
}
