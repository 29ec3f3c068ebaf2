/*
 * Gives a single list and a single button several names each. list, listView and elementsList all
 * refer to the same ListView, and checkButton and actionButton refer to the same Button. Code that
 * reads any of these names therefore works with this one layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import renlalin.memo.R;

/** Binding of fragment_list_of_elements.xml (written by hand in place of the data binding compiler's output). */
public class FragmentListOfElementsBinding extends BindingBase {
    public final ListView list;
    public final ListView listView;
    public final ListView elementsList;
    public final Button checkButton;
    public final Button actionButton;

    public FragmentListOfElementsBinding(Object component, View root) {
        super(component, root);
        list = root.findViewById(R.id.list);
        listView = list;
        elementsList = list;
        checkButton = root.findViewById(R.id.checkButton);
        actionButton = checkButton;
    }
}
