/*
 * Saves the edited card names and closes the settings screen. All 52 names from fragment.data go
 * into the preferences under "c0".."c51", the same keys ExamViewModel reads into its tips.
 * AppSettingsStore then records a new settings state before the screen is popped.
 */
package handlers;

import android.content.SharedPreferences;
import android.view.View;

import common.AppUtils;
import prefs.AppSettings;
import prefs.AppSettingsStore;
import renlalin.memo.feature.cards.settings.CardStringSettingsFragment;

/** The card names' save button (kind 5): the names are kept as the user's own ("c0".."c51"), and the screen closes. */
public final class FragmentClickHandler implements View.OnClickListener {
    private final CardStringSettingsFragment fragment;

    public FragmentClickHandler(CardStringSettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = ((SharedPreferences) fragment.prefsLazy.getValue()).edit();
        // fragment.data must hold at least 52 entries, or get throws.
        for (int i = 0; i < 52; i++) {
            editor.putString("c" + i, fragment.data.get(i).name);
        }
        // apply writes in the background and reports no failure.
        editor.apply();
        AppSettingsStore.save(new AppSettings.State(true));
        AppUtils.findNavController(fragment).popBackStack();
    }
}
