/*
 * Fills the ElementHowManyObjBinding fields from an inflated layout. A static id table places a
 * title text view and a text input pair in slots 1 to 3, with the root in slot 0. No variables
 * exist, so the binding cycle only raises and clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

public class ElementHowManyObjBindingImpl extends ElementHowManyObjBinding  {

    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 3 and slot 0 is the root, which is why the constructor asks
        // mapBindings for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCardTitle, 1);
        sViewsWithIds.put(R.id.tilHowManyObjToRemember, 2);
        sViewsWithIds.put(R.id.tietHowManyObjToRemember, 3);
    }
    public long mDirtyFlags = -1L;
    public ElementHowManyObjBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds)); }
    /**
     * Slot 3, the edit text, is passed before slot 2, its input layout, because the base
     * constructor takes the edit text first. Only the root's tag is cleared before this binding is
     * stored on the view.
     */
    private ElementHowManyObjBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (TextView) bindings[1]); layoutRoot.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Flag value 1 marks a rebind as pending; requestRebind runs after the lock is released.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * There are no variables to push into views, so executing only resets the flag.
     */
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    //endregion

}
