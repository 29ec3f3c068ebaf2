/*
 * Concrete binding for the many-numbers exam layout that binds one observed LiveData string to the
 * counter text. The constructor maps five slots, with the ConstraintLayout root at 0, the counter
 * at 1 and the tip, grid and button at 2 to 4 from the id table, and reserves one observer slot. A
 * change on that LiveData sets a dirty bit through onFieldChange, and executeBindings then
 * re-registers the LiveData and passes the text to ListBindingAdapters.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ListBindingAdapters;
import renlalin.memo.R;

public class ExamManyNumbersBindingImpl extends ExamManyNumbersBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageTip, 2);
    sViewsWithIds.put(R.id.gridViewExamManyNumbers, 3);
    sViewsWithIds.put(R.id.btnDoneMany, 4);
  }

  public long dirtyFlags = -1;

  public ExamManyNumbersBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private ExamManyNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent,
        root,
        1,
        ((Button) bindings[4]),
        ((GridView) bindings[3]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1]));

    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvExamCounter.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public void executeBindings() {
    // Copies and clears the flags under the lock, so a change flagged while this pass runs stays
    // set for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<String> fExamCounter = null;
    java.lang.String fData = null;

    // Mask 0x7 covers the LiveData bit 0x1, bit 0x2 and the invalidateAll bit 0x4; the first pass
    // after construction sees flags 4, and 4 & 7 is nonzero, so the counter is updated then.
    if ((dirtyFlags & 0x7L) != 0) {
      updateLiveDataRegistration(0, fExamCounter);
      ListBindingAdapters.setText(this.tvExamCounter, fData);
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFExamCounter((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFExamCounter(LiveData<String> fExamCounter, int fieldId) {
    // Only field id 0, which reports the LiveData value changing as a whole, sets bit 0x1 and
    // returns true; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
