package databinding;

import android.view.View;

/** Binding of frag_image_collection_numbers.xml (written by hand in place of the data binding compiler's output). */
public class FragImageCollectionNumbersBinding extends BindingBase {

    public FragImageCollectionNumbersBinding(Object component, View root) {
        super(component, root);
    }
}
