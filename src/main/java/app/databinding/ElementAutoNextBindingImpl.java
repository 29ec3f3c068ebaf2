/*
 * Connects a layout holding a switch and a text input field to the SettingsBindingBase fields. Ids
 * map to slots 1 to 3, and slot 0 is the root ConstraintLayout. The constructor passes the root,
 * the switch, the edit text and its input layout in that order. No variables are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

public class ElementAutoNextBindingImpl extends SettingsBindingBase {

    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // The input layout takes slot 2 and its edit text slot 3, so the constructor reads slot 3
        // before slot 2 to match the parameter order of the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchAutoNextMode, 1);
        sViewsWithIds.put(R.id.tilTimePerOneObj, 2);
        sViewsWithIds.put(R.id.tiEtTimePerOneObj, 3);
    }
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view and places each view whose id matches into its slot of a
     * 4-entry array.
     */
    public ElementAutoNextBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds)); }
    private ElementAutoNextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (SwitchMaterial) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]); rootLayout.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Setting the flag to 1 and requesting a rebind keeps hasPendingBindings true until
     * executeBindings runs.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    //endregion

}
