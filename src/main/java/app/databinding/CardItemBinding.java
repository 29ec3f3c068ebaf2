/*
 * Binds a card item layout whose root is a CardView: mapBindings fills four slots, with the root
 * at index 0 and the card, photo and name ids at 1 to 3 from sViewsWithIds. The private
 * constructor casts each slot into the base fields, clears the root's layout tag and registers
 * itself on the root under R.id.dataBinding. It then calls invalidateAll so a first rebind is
 * scheduled. There are no variables or observed fields, so binding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class CardItemBinding extends CardItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from index order: cardImage is slot 1, cardView is the root in
        // slot 0, nameText is slot 3 and photoImage is slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[3],
                (ImageView) bindings[2]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
        // Rejects every variable id, so ViewDataBinding.setVariable calls leave this binding
        // unchanged.
        return false;
    }

    static
    {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
}
