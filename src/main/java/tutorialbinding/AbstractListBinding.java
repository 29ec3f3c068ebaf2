/*
 * Keeps a single list view in a public final field set through the constructor; it is the only
 * view this base class holds.
 */
package tutorialbinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract  class AbstractListBinding extends ViewDataBinding {

    public final ListView listView;

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int bindingIndex;

    public AbstractListBinding(Object bindingComponent, View root, int localFieldCount, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    static {
        bindingIndex = 0;
    }
}
