/*
 * Wraps a single MaterialCheckBox view as a binding whose root is that check box; bind casts the
 * given view and places the same instance in both fields.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import viewbinding.RootProvider;

public final class CheckBoxBinding implements RootProvider {

    public final MaterialCheckBox checkBox;
    public final MaterialCheckBox checkBoxSecond;

    public CheckBoxBinding(MaterialCheckBox checkBox, MaterialCheckBox checkBoxSecond) { this.checkBox = checkBox;this.checkBoxSecond = checkBoxSecond; }

    @Override public View getRoot() { return checkBox; }


    public static CheckBoxBinding bind(View rootView) {
        // A null view fails at once with the parameter name. A view of any other type throws
        // ClassCastException on the cast below.
        if(rootView == null) {throw new NullPointerException("rootView");}
        MaterialCheckBox checkBox = (MaterialCheckBox) rootView;
        return new CheckBoxBinding(checkBox, checkBox);
    }


}
