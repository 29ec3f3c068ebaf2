/*
 * Finds the one RecyclerView of the image collection cards screen by id in the given root. The
 * field stays null if the layout lacks that id.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;

/** Binding of frag_image_collection_cards.xml (written by hand in place of the data binding compiler's output). */
public class FragImageCollectionCardsBinding extends BindingBase {
    public final RecyclerView recyclerView;

    public FragImageCollectionCardsBinding(Object component, View root) {
        super(component, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
