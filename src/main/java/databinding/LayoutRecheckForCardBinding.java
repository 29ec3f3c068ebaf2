/*
 * Looks up no views itself. It only passes the component and root on to BindingBase.
 */
package databinding;

import android.view.View;

/** Binding of layout_recheck_for_card.xml (written by hand in place of the data binding compiler's output). */
public class LayoutRecheckForCardBinding extends BindingBase {
    public LayoutRecheckForCardBinding(Object component, View root) {
        super(component, root);
    }
}
