/*
 * Gives access to the single ComposeView of a layout whose content comes entirely from Compose;
 * the field is null if the id is absent.
 */
package databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import renlalin.memo.R;

/** Binding of frag_compose_only.xml (written by hand in place of the data binding compiler's output). */
public class FragComposeOnlyBinding extends BindingBase {
    public final ComposeView composeView;

    public FragComposeOnlyBinding(Object component, View root) {
        super(component, root);
        composeView = root.findViewById(R.id.composeView);
    }
}
