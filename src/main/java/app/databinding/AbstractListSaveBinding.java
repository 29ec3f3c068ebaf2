/*
 * Holds the save button and list view of a list layout in final fields, which ListSaveBinding
 * fills from its mapped views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListSaveBinding extends ViewDataBinding {

    public final Button btnSave;

    public final ListView listView;

    /**
     * Fixed at 0 by the static block below and final, so it never changes.
     */
    public static final int bindingIndex;

    public AbstractListSaveBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.listView = listView;
    }

    static {
        bindingIndex = 0;
    }
}
