/*
 * Opens the figures memorizing screen that matches the by-one setting; it is a no-argument
 * function, so it can be passed where a click lambda is expected.
 */
package navigator

import androidx.fragment.app.Fragment
import common.AppUtils
import settings.SettingsDataStore
import org.koin.java.KoinJavaComponent
import renlalin.memo.R

/** Start: memorize the figures one at a time, or all at once. */
class StartNavigator(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // Read on each call, so a setting changed after this object was built still takes effect.
        val byOne = KoinJavaComponent.get<SettingsDataStore>(SettingsDataStore::class.java).isByOne
        AppUtils.findNavController(fragment).navigate(
            if (byOne) R.id.examFiguresByOneFragment else R.id.examFiguresByManyFragment)
    }
}
