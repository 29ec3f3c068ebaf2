/*
 * Holds a RecyclerView and two TextViews, which a concrete subclass takes from an inflated layout
 * and passes up, together with the root, to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoinsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Assigns each view once, after the base class has taken the root and the local field count.
     */
    public CoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvFirst, TextView tvSecond) { super(_bindingComponent, _root, _localFieldCount);this.recyclerView = recyclerView;this.tvFirst = tvFirst;this.tvSecond = tvSecond; }
    public final RecyclerView recyclerView;
    public final TextView tvFirst;
    public final TextView tvSecond;
}
