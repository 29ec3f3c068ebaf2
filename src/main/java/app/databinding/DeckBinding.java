/*
 * Binds the deck layout. mapBindings gathers nine slots: the root ConstraintLayout at 0 and eight
 * child ids at 1 to 8 from sViewsWithIds. The private constructor hands them to CardsBaseBinding
 * in that class's own argument order, clears the root tag, registers itself on the root view and
 * calls invalidateAll to request a rebind at once. Rebinding pushes nothing into views and only
 * resets dirtyFlags; hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;
import app.typing.AnsExamTypingViewModel;

public class DeckBinding extends CardsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public DeckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DeckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the remapping, btnDone comes from slot 8, clubsRecycleView from slot 7
        // and spadesRecycleView from slot 4, matching the ids registered in the static block.
        super(bindingComponent, root, 0, (Button) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[6],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AnsExamTypingViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1, replacing the initial all-ones value; any non-zero value counts as
            // pending.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static
    {
        sViewsWithIds.put(R.id.tvCurrentCard, 1);
        sViewsWithIds.put(R.id.tvTextInput, 2);
        sViewsWithIds.put(R.id.tvCurrent, 3);
        sViewsWithIds.put(R.id.spadesRecycleView, 4);
        sViewsWithIds.put(R.id.heartsRecycleView, 5);
        sViewsWithIds.put(R.id.diamondsRecycleView, 6);
        sViewsWithIds.put(R.id.clubsRecycleView, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
    }
}
