/*
 * Binds the number entry layout. mapBindings collects five slots: the root ConstraintLayout at
 * index 0 and four child ids at 1 to 4, which the private constructor casts into
 * InputBaseBinding's fields. The constructor then clears the root tag, stores itself on the root
 * under R.id.dataBinding and invalidates so the first rebind is scheduled. setVariable rejects
 * every id, and executeBindings only zeroes dirtyFlags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;
import app.typing.AnsExamTypingViewModel;

public class InputBinding extends InputBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public InputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (btnDone) becomes doneButton, slot 3 (etInputN) becomes numberInput, slot 2
        // (tvCurrent) becomes currentLabel and slot 1 (tvTextInput) becomes textInputLabel.
        super(bindingComponent, root, 0, (Button) bindings[4], (EditText) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AnsExamTypingViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static
    {
        sViewsWithIds.put(R.id.tvTextInput, 1);
        sViewsWithIds.put(R.id.tvCurrent, 2);
        sViewsWithIds.put(R.id.etInputN, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }
}
