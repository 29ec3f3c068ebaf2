/*
 * Shows the time-per-object input and sets the auto-next-object flag when the switch is checked,
 * and hides the input and clears the flag when it is unchecked.
 */
package app.prestart;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.clicks.PrefUtils;
import app.memorise.Preferences;

import com.google.android.material.textfield.TextInputLayout;

public final class TimeLimitToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextInputLayout timeInputLayout;
    public final Preferences prefRepo;

    @Override
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        // TextInputLayout is a LinearLayout subclass, so the narrower local type is enough for
        // setVisibility.
        LinearLayout tilTimePerOneObj = this.timeInputLayout;
        Preferences sPrefRepo = this.prefRepo;
        if (isChecked) {
            tilTimePerOneObj.setVisibility(View.VISIBLE);
            PrefUtils.putBoolean(sPrefRepo.prefs, "is_auto_next_object", true);
        } else {
            // GONE removes the input from the layout rather than only hiding it, so surrounding
            // views close the gap.
            tilTimePerOneObj.setVisibility(View.GONE);
            PrefUtils.putBoolean(sPrefRepo.prefs, "is_auto_next_object", false);
        }

    }

    public TimeLimitToggleListener(TextInputLayout timeInputLayout, Preferences prefRepo) {
        this.timeInputLayout = timeInputLayout;
        this.prefRepo = prefRepo;
    }

}
