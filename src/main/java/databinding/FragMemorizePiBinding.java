package databinding;

import android.view.View;

/** Binding of frag_memorize_pi.xml (written by hand in place of the data binding compiler's output). */
public class FragMemorizePiBinding extends BindingBase {

    public FragMemorizePiBinding(Object component, View root) {
        super(component, root);
    }
}
