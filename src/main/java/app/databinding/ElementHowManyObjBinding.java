/*
 * Exposes the root constraint layout, a text input field and its enclosing input layout. A
 * subclass fills them from the inflated views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ElementHowManyObjBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final TextInputEditText tietHowManyObj;
    public final TextInputLayout tilHowManyObj;
    /**
     * Passes the root and local field count to ViewDataBinding, then keeps the three views as
     * final fields.
     */
    public ElementHowManyObjBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextInputEditText tietHowManyObj, TextInputLayout tilHowManyObj, TextView tvCardTitle) { super(_bindingComponent, _root, _localFieldCount);this.layoutRoot = layoutRoot;this.tietHowManyObj = tietHowManyObj;this.tilHowManyObj = tilHowManyObj; }
}
