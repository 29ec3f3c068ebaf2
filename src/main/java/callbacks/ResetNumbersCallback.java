/*
 * Runs when the number names are reset. It clears the custom-names flag in the fragment's
 * preferences, writes the preset name into each of the first 100 list rows, and then redraws the
 * list.
 */
package callbacks;

import android.content.SharedPreferences;

import adapter.NameItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import renlalin.memo.R;
import renlalin.memo.feature.numbers.settings.NumberStringSettingsFragment;

/** The number names go back to the preset ones: the own names are no longer read, and the list shows the presets. */
public final class ResetNumbersCallback implements Function0<Unit> {
    private final NumberStringSettingsFragment fragment;

    public ResetNumbersCallback(NumberStringSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ((SharedPreferences) fragment.sharedPreferences.getValue()).edit()
                .putBoolean(prefs.SettingsHolder.CUSTOM_NAMES_KEY, false).apply();
        String[] names = fragment.getResources().getStringArray(R.array.names_of_numbers_cards);
        // Rows 0 to 99 are replaced in place, e.g. row 7 becomes NameItem("7", names[7]). The list
        // must already hold 100 rows and the array at least 100 names.
        for (int i = 0; i < 100; i++) {
            fragment.mDataNumberedString.set(i, new NameItem(String.valueOf(i), names[i]));
        }
        fragment.mAdapterNumberedString.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
