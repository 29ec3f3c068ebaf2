/*
 * Fills the pre-start controls from SettingsDataStore and writes every change back. The controls
 * are the by-one or all-at-once toggle, which also shows or hides the auto-next block, the
 * auto-next switch with its seconds field, and the object count. Each control is set from the
 * store before its listener is added, so the initial values are not written back.
 */
package common

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import settings.SettingsDataStore
import renlalin.memo.R

/** Wires the pre-start screens' shared choices to the settings store. */
class SetupHelper {
    companion object {
        /** By one or all at once; auto-next only applies to by one. */
        fun setupRememberByMode(flags: SettingsDataStore, group: MaterialButtonToggleGroup, byOne: Button,
                                byMany: Button, root: ConstraintLayout, autoNext: ConstraintLayout) {
            group.check(if (flags.isByOne) byOne.id else byMany.id)
            autoNext.visibility = if (flags.isByOne) View.VISIBLE else View.GONE
            // The toggle group also reports the button that is being unchecked; only the newly
            // checked one is acted on.
            group.addOnButtonCheckedListener { _, checkedId, isChecked ->
                if (isChecked) {
                    flags.setByOne(checkedId == byOne.id)
                    autoNext.visibility = if (checkedId == byOne.id) View.VISIBLE else View.GONE
                }
            }
        }

        /** Auto-next on or off, and the seconds per object when on. */
        fun setupAutoNextMode(flags: SettingsDataStore, switch: SwitchMaterial, layout: TextInputLayout,
                              text: TextInputEditText, context: Context) {
            switch.isChecked = flags.isEnabled
            layout.visibility = if (flags.isEnabled) View.VISIBLE else View.GONE
            text.setText(flags.timePerObject.toString())
            switch.setOnCheckedChangeListener { _, checked ->
                flags.setEnabled(checked)
                layout.visibility = if (checked) View.VISIBLE else View.GONE
            }
            // A value is saved only when it parses as a number above zero. "2.5" saves 2.5, while
            // "0", "" or "abc" shows the error and keeps the old value.
            text.doAfterTextChanged {
                val seconds = it.toString().toFloatOrNull()
                layout.error = if (seconds == null || seconds <= 0) context.getString(R.string.wrong_value) else null
                // seconds is not null here, since the error is cleared only for a parsed positive
                // number.
                if (layout.error == null) flags.setTimePerObject(seconds!!)
            }
        }

        /** How many objects to memorize: a positive whole number. */
        fun setupHowManyToRemember(context: Context, text: TextInputEditText, layout: TextInputLayout,
                                   flags: SettingsDataStore) {
            text.setText(flags.count.toString())
            text.doAfterTextChanged {
                // Only whole numbers count: "12" saves 12, while "1.5" or a number beyond the Int
                // range gives null and shows the error.
                val count = it.toString().toIntOrNull()
                layout.error = if (count == null || count <= 0) context.getString(R.string.wrong_value) else null
                if (layout.error == null) flags.setCount(count!!)
            }
        }
    }
}
