/*
 * Starts the words memorization only when both input layouts are free of errors. It returns while
 * either of them shows one, and otherwise navigates to the one-at-a-time or the all-at-once
 * screen, as the stored by-one setting says.
 */
package wordsprestart

import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import common.AppUtils
import settings.SettingsDataStore
import org.koin.java.KoinJavaComponent
import renlalin.memo.R

/** Start: memorize the words one at a time, or all at once; stays put while a field shows an error. */
class StartAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val view = fragment.requireView()
        if (view.findViewById<TextInputLayout>(R.id.tilHowManyObjToRemember).error != null
            || view.findViewById<TextInputLayout>(R.id.tilTimePerOneObj).error != null) return
        // The setting is read from Koin at click time, so a change made before Start counts.
        val byOne = KoinJavaComponent.get<SettingsDataStore>(SettingsDataStore::class.java).isByOne
        AppUtils.findNavController(fragment).navigate(
            if (byOne) R.id.examWordsNumsByOneFragment else R.id.examWordsByManyFragment)
    }
}
