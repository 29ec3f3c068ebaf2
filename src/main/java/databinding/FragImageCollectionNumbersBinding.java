/*
 * Finds the single RecyclerView of frag_image_collection_numbers in the given root. The field
 * stays null if the layout lacks that id.
 */
package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import renlalin.memo.R;

/** Binding of frag_image_collection_numbers.xml (written by hand in place of the data binding compiler's output). */
public class FragImageCollectionNumbersBinding extends BindingBase {
    public final RecyclerView recyclerView;

    public FragImageCollectionNumbersBinding(Object component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
