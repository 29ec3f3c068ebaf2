/*
 * Binds a word list layout and reserves one observed field slot, localFieldCount 1, for a
 * LiveData. onFieldChange sets bit 0 when slot 0 reports a whole-object change, and invalidateAll
 * sets bit 2. executeBindings consumes the flags; if any of the low three bits was set, it drops
 * the slot-0 LiveData registration and sets the title text to null through ListBindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ListBindingAdapters;
import renlalin.memo.R;

public class ListManyWordsBinding extends ListBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ListManyWordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListManyWordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (titleView) has no entry in sViewsWithIds, so mapBindings has to find it by its
        // binding tag, which the next lines clear.
        super(bindingComponent, root, 1, (Button) bindings[3], (ListView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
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
        // Flags are copied and zeroed under the lock, so changes that arrive during the update set
        // new bits for the next pass. For example, right after construction flags is 4 and 4 & 7
        // is 4, so both steps run; with flags 0, neither runs.
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long changed = flags & 7L;
        if (changed != 0L) {
            updateLiveDataRegistration(0, null);
        }
        if (changed != 0L) {
            ListBindingAdapters.setText(this.titleView, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed; a report from any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> data = (LiveData<?>) object;
        // fieldId 0 signals a change to the whole observed object; other field ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    static
    {
        sViewsWithIds.put(R.id.listViewExamManyWords, 2);
        sViewsWithIds.put(R.id.btnDoneMany, 3);
    }
}
