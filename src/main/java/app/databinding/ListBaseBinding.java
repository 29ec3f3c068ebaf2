/*
 * Abstract holder for a list screen with a done button, a ListView and a title, all stored as
 * final fields once in the constructor. The constructor forwards localFieldCount to
 * ViewDataBinding for its observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    public final Button doneButton;
    public final ListView listView;
    public final TextView titleView;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount, Button doneButton, ListView listView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.listView = listView;
        this.titleView = titleView;
    }
}
