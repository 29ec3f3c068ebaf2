/*
 * Exposes a toggle group and its two buttons, by one and by many, each looked up by id under the
 * root once at construction; any id missing from the layout leaves its field null, since
 * findViewById returns null.
 */
package databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import renlalin.memo.R;

/** Binding of element_layout_memorizing_by_one_or_many_mode.xml (written by hand in place of the data binding compiler's output). */
public class ElementLayoutMemorizingByOneOrManyModeBinding extends BindingBase {
    public final MaterialButtonToggleGroup tglGrRememberByMode;
    public final MaterialButton btnByOne;
    public final MaterialButton btnByMany;

    public ElementLayoutMemorizingByOneOrManyModeBinding(Object component, View root) {
        super(component, root);
        tglGrRememberByMode = root.findViewById(R.id.tglGrRememberByMode);
        btnByOne = root.findViewById(R.id.btnByOne);
        btnByMany = root.findViewById(R.id.btnByMany);
    }
}
