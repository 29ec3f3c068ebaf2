/*
 * Concrete binding for the number-range setup layout, with two range fields, etRangeFrom and
 * etRangeTill, a reverse-order checkbox, a start button and four included option blocks. The
 * public constructor maps sixteen slots, using sIncludedLayouts for the includes and sViewsWithIds
 * for the rest. The private constructor hands them to NumbersMemorizeBinding, attaches each
 * included binding as a contained binding and watches it in one of four local slots. Per-child
 * dirty bits 0x1 to 0x8 plus 0x10 for a full invalidation drive hasPendingBindings,
 * executeBindings and invalidateAll, each of which also reaches the four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

public class NumbersMemorizeBindingImpl extends NumbersMemorizeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots; the include tags live in the view at slot 1 and fill slots 3 to 6 with the
    // memorizing-mode, answer-mode, how-many and auto-next bindings, matching the casts below.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(16);
    sIncludedLayouts.setIncludes(1, new String[] {"element_layout_memorizing_by_one_or_many_mode", "element_layout_enter_ans_mode", "element_layout_how_many_obj_to_remember_mode", "element_layout_auto_next_obj"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.element_layout_memorizing_by_one_or_many_mode, R.layout.element_layout_enter_ans_mode, R.layout.element_layout_how_many_obj_to_remember_mode,
            R.layout.element_layout_auto_next_obj});
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 15 are plain views found by id; slot 2, the exam-or-training include, is wrapped
    // with CheckBoxBinding.bind in the private constructor and is null when the view is missing.
    sViewsWithIds.put(R.id.includeExamOrTrainingMode, 2);
    sViewsWithIds.put(R.id.scrollView2, 7);
    sViewsWithIds.put(R.id.llViewNumbers, 8);
    sViewsWithIds.put(R.id.textView80, 9);
    sViewsWithIds.put(R.id.textInputLayoutNumbersMemorizeFrom, 10);
    sViewsWithIds.put(R.id.etRangeFrom, 11);
    sViewsWithIds.put(R.id.textInputLayoutNumbersMemorizeTill, 12);
    sViewsWithIds.put(R.id.etRangeTill, 13);
    sViewsWithIds.put(R.id.checkboxIsReverseRememberingOrderMode, 14);
    sViewsWithIds.put(R.id.btnPreStartGo, 15);
  }

  public long dirtyFlags = -1;

  public NumbersMemorizeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private NumbersMemorizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is fixed by NumbersMemorizeBinding's constructor; 4 reserves the observer
    // slots read in onFieldChange.
    super(bindingComponent,
        root,
        4,
        ((Button) bindings[15]),
        ((MaterialCheckBox) bindings[14]),
        ((TextInputEditText) bindings[11]),
        ((TextInputEditText) bindings[13]),
        ((SettingsBindingBase) bindings[6]),
        ((AnswerModeBinding) bindings[4]),
        (bindings[2] != null ? CheckBoxBinding.bind((View) bindings[2]) : null),
        ((ElementHowManyObjBinding) bindings[5]),
        ((MemorizingModeLayoutBinding) bindings[3]),
        ((ConstraintLayout) bindings[0]),
        ((ConstraintLayout) bindings[8]),
        ((ScrollView) bindings[7]),
        ((TextInputLayout) bindings[10]),
        ((TextInputLayout) bindings[12]),
        ((TextView) bindings[9]));
    // Included layouts report their changes to this binding.
    if (this.bAnswerMode != null) {
      setContainedBinding(this.bAnswerMode);
    }
    if (this.bAutoNextObj != null) {
      setContainedBinding(this.bAutoNextObj);
    }
    if (this.bHowManyObjMode != null) {
      setContainedBinding(this.bHowManyObjMode);
    }
    if (this.bTrainingMode != null) {
      setContainedBinding(this.bTrainingMode);
    }
    this.constraintLayoutMain.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The children are checked in the same order executeBindings runs them, and the first pending
    // one ends the search.
    if (bTrainingMode.hasPendingBindings()) {
      return true;
    }
    if (bAnswerMode.hasPendingBindings()) {
      return true;
    }
    if (bHowManyObjMode.hasPendingBindings()) {
      return true;
    }
    if (bAutoNextObj.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(bTrainingMode);
    executeBindingsOn(bAnswerMode);
    executeBindingsOn(bHowManyObjMode);
    executeBindingsOn(bAutoNextObj);
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x10, so any per-child bits from onFieldChange are overwritten here; each
      // child is then invalidated on its own before this binding requests a rebind.
      dirtyFlags = 16;
    }
    bTrainingMode.invalidateAll();
    bAnswerMode.invalidateAll();
    bHowManyObjMode.invalidateAll();
    bAutoNextObj.invalidateAll();
    requestRebind();
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Observer slots map to children as 0 answer mode, 1 how many objects, 2 training mode and 3
    // auto next; any other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBAnswerMode((AnswerModeBinding) object, fieldId);
      case 1 :
        return onChangeBHowManyObjMode((ElementHowManyObjBinding) object, fieldId);
      case 2 :
        return onChangeBTrainingMode((MemorizingModeLayoutBinding) object, fieldId);
      case 3 :
        return onChangeBAutoNextObj((SettingsBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBAnswerMode(AnswerModeBinding bAnswerMode, int fieldId) {
    // Only field id 0, the whole included binding changing, sets its bit, here 0x1, and returns
    // true so a rebind is requested; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBHowManyObjMode(ElementHowManyObjBinding bHowManyObjMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBTrainingMode(MemorizingModeLayoutBinding bTrainingMode,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBAutoNextObj(SettingsBindingBase bAutoNextObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
