/*
 * Binds the answer-mode layout to its views without any variables. A static id table tells
 * mapBindings which array slot each found view goes into, and the private constructor casts those
 * slots into the base fields. The dirty-flag methods only record whether a rebind is pending.
 * Because there are no variables or observed fields, executeBindings just clears the flag, and
 * setVariable and onFieldChange always report that nothing was handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButtonToggleGroup;

import renlalin.memo.R;

public class AnswerModeBindingImpl extends AnswerModeBinding  {

    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids start at 1,
        // and the array passed to mapBindings has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswer, 1);
        sViewsWithIds.put(R.id.tglGrEnterAnsMode, 2);
        sViewsWithIds.put(R.id.btnSetInputKeyboard, 3);
        sViewsWithIds.put(R.id.btnSetInputChoose, 4);
    }
    /**
     * The value -1 sets every bit, so the binding counts as pending from the moment it is
     * constructed.
     */
    public long mDirtyFlags = -1L;
    public AnswerModeBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds)); }
    /**
     * Slot 4 is the choose button, slot 3 the keyboard button and slot 0 the root layout. Storing
     * this binding on the view under R.id.dataBinding lets the view lead back to it, and
     * invalidateAll schedules the first bind.
     */
    private AnswerModeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 0, (Button) bindings[4], (Button) bindings[3], (ConstraintLayout) bindings[0], (MaterialButtonToggleGroup) bindings[2], (TextView) bindings[1]); answerLayout.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Any nonzero value marks the binding dirty. requestRebind is called after the lock is
     * released.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 1L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} }
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ default: return false; } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    //endregion

}
