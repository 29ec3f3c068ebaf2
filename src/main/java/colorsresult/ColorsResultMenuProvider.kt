/*
 * Adds the result screen's menu and handles its items. The tip item opens a dialog with the
 * scoring text, and the home item goes back through the activity's back dispatcher.
 */
package colorsresult

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.text.HtmlCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import renlalin.memo.R

/** The colours result's menu: the tip on how the result is scored; up goes back. */
class ColorsResultMenuProvider(private val fragment: Fragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.result_fragment_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Any item other than these two returns false, leaving it to other handlers.
        when (menuItem.itemId) {
            // The text is HTML rendered in legacy mode. The positive button has no listener, so it
            // only closes the dialog.
            R.id.tip -> MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(HtmlCompat.fromHtml(fragment.getString(R.string.result_info), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(fragment.getString(R.string.str_continue), null)
                .show()
            android.R.id.home -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> return false
        }
        return true
    }
}
