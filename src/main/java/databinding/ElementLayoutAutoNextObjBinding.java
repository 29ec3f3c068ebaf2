/*
 * Exposes the auto-next switch and the time-per-object input, both its wrapper layout and its edit
 * text, found by id under the given root.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import renlalin.memo.R;

/** Binding of element_layout_auto_next_obj.xml (written by hand in place of the data binding compiler's output). */
public class ElementLayoutAutoNextObjBinding extends BindingBase {
    public final ConstraintLayout llAutoNextMode;
    public final SwitchMaterial switchAutoNextMode;
    public final TextInputLayout tilTimePerOneObj;
    public final TextInputEditText tiEtTimePerOneObj;

    public ElementLayoutAutoNextObjBinding(Object component, View root) {
        super(component, root);
        // The root itself serves as the container, so the layout's top view must be a
        // ConstraintLayout or this cast throws ClassCastException.
        llAutoNextMode = (ConstraintLayout) root;
        switchAutoNextMode = root.findViewById(R.id.switchAutoNextMode);
        tilTimePerOneObj = root.findViewById(R.id.tilTimePerOneObj);
        tiEtTimePerOneObj = root.findViewById(R.id.tiEtTimePerOneObj);
    }
}
