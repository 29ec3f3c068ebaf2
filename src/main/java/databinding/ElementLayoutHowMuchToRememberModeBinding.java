/*
 * Exposes the how-many-to-remember input, both its TextInputLayout wrapper and its inner edit
 * text, looked up under the given root.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import renlalin.memo.R;

/** Binding of element_layout_how_much_to_remember_mode.xml (written by hand in place of the data binding compiler's output). */
public class ElementLayoutHowMuchToRememberModeBinding extends BindingBase {
    public final ViewGroup llHowManyObjToRemember;
    public final TextInputLayout tilHowManyObjToRemember;
    public final TextInputEditText tietHowManyObjToRemember;

    public ElementLayoutHowMuchToRememberModeBinding(Object component, View root) {
        super(component, root);
        // Any ViewGroup root fits; a root that is a plain View fails this cast.
        llHowManyObjToRemember = (ViewGroup) root;
        tilHowManyObjToRemember = root.findViewById(R.id.tilHowManyObjToRemember);
        tietHowManyObjToRemember = root.findViewById(R.id.tietHowManyObjToRemember);
    }
}
