/*
 * Concrete binding for the words setup layout, which contains four included data-binding layouts
 * and no variables of its own. The public constructor maps fifteen slots, placing the includes
 * through sIncludedLayouts and the rest through sViewsWithIds. The private constructor attaches
 * each included binding as a contained binding and observes it in one of four local slots. Dirty
 * state holds one bit per included binding plus bit 0x10 for a full invalidation, and
 * hasPendingBindings, executeBindings and invalidateAll each also reach the four children.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import renlalin.memo.R;

public class MemorizeWordsFromBindingImpl extends MemorizeWordsFromBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots; the four include tags sit inside the view in slot 1, and their bindings fill
    // slots 3 to 6 in the order memorizing mode, answer mode, how many objects, auto next, which
    // is the order the private constructor casts them.
    sIncludedLayouts = new ViewDataBinding.IncludedLayouts(15);
    sIncludedLayouts.setIncludes(1, new String[] {"element_layout_memorizing_by_one_or_many_mode", "element_layout_enter_ans_mode", "element_layout_how_many_obj_to_remember_mode", "element_layout_auto_next_obj"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.element_layout_memorizing_by_one_or_many_mode, R.layout.element_layout_enter_ans_mode, R.layout.element_layout_how_many_obj_to_remember_mode,
            R.layout.element_layout_auto_next_obj});
    sViewsWithIds = new SparseIntArray();
    // The exam-or-training include is mapped by id only, so slot 2 holds a plain view that the
    // private constructor wraps with CheckBoxBinding.bind.
    sViewsWithIds.put(R.id.includeExamOrTrainingMode, 2);
    sViewsWithIds.put(R.id.scrollView2, 7);
    sViewsWithIds.put(R.id.memorizeFromConstraintLayout, 8);
    sViewsWithIds.put(R.id.tvAnswer, 9);
    sViewsWithIds.put(R.id.tglGrRememberWordsFrom, 10);
    sViewsWithIds.put(R.id.btnSetWordsFrom4bk, 11);
    sViewsWithIds.put(R.id.btnSetWordsFromDictionary, 12);
    sViewsWithIds.put(R.id.checkboxIsReverseRememberingOrderMode, 13);
    sViewsWithIds.put(R.id.btnPreStartGo, 14);
  }

  public long dirtyFlags = -1;

  public MemorizeWordsFromBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
  }

  // The views are mapped once and handed in by index.
  private MemorizeWordsFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 reserves one observer slot per included binding, matching cases 0
    // to 3 in onFieldChange.
    super(bindingComponent,
        root,
        4,
        ((Button) bindings[14]),
        ((Button) bindings[11]),
        ((Button) bindings[12]),
        ((MaterialCheckBox) bindings[13]),
        ((SettingsBindingBase) bindings[6]),
        ((AnswerModeBinding) bindings[4]),
        (bindings[2] != null ? CheckBoxBinding.bind((View) bindings[2]) : null),
        ((ElementHowManyObjBinding) bindings[5]),
        ((MemorizingModeLayoutBinding) bindings[3]),
        ((ConstraintLayout) bindings[0]),
        ((ConstraintLayout) bindings[8]),
        ((ScrollView) bindings[7]),
        ((MaterialButtonToggleGroup) bindings[10]),
        ((TextView) bindings[9]));
    // Included layouts report their changes to this binding.
    if (this.autoNextObjLayout != null) {
      setContainedBinding(this.autoNextObjLayout);
    }
    if (this.enterAnswerLayout != null) {
      setContainedBinding(this.enterAnswerLayout);
    }
    if (this.howManyObjLayout != null) {
      setContainedBinding(this.howManyObjLayout);
    }
    if (this.memorizingModeLayout != null) {
      setContainedBinding(this.memorizingModeLayout);
    }
    // Clears the tags on the root and on the slot-1 include container once mapping has used them.
    this.rootLayout.setTag(null);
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
    // After its own flags, each included binding is asked in turn, so a pending child alone makes
    // this binding pending.
    if (memorizingModeLayout.hasPendingBindings()) {
      return true;
    }
    if (enterAnswerLayout.hasPendingBindings()) {
      return true;
    }
    if (howManyObjLayout.hasPendingBindings()) {
      return true;
    }
    if (autoNextObjLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Own flags are cleared first; executeBindingsOn then runs each child's pending bindings, so
    // one pass of the parent brings all four includes up to date.
    executeBindingsOn(memorizingModeLayout);
    executeBindingsOn(enterAnswerLayout);
    executeBindingsOn(howManyObjLayout);
    executeBindingsOn(autoNextObjLayout);
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // 16 is bit 0x10, above the per-child bits 0x1 to 0x8, so a full invalidation can be told
      // apart from a single child's change.
      dirtyFlags = 16;
    }
    memorizingModeLayout.invalidateAll();
    enterAnswerLayout.invalidateAll();
    howManyObjLayout.invalidateAll();
    autoNextObjLayout.invalidateAll();
    requestRebind();
  }

  /**
   * No variables are declared, so none can be set.
   */
  @Override public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEnterAnswerLayout((AnswerModeBinding) object, fieldId);
      case 1 :
        return onChangeHowManyObjLayout((ElementHowManyObjBinding) object, fieldId);
      case 2 :
        return onChangeMemorizingModeLayout((MemorizingModeLayoutBinding) object, fieldId);
      case 3 :
        return onChangeAutoNextObjLayout((SettingsBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnterAnswerLayout(AnswerModeBinding enterAnswerLayout, int fieldId) {
    // Field id 0 means the included binding changed as a whole; this sets bit 0x1 for the answer
    // block, and the sibling handlers set 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHowManyObjLayout(ElementHowManyObjBinding howManyObjLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMemorizingModeLayout(MemorizingModeLayoutBinding memorizingModeLayout,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAutoNextObjLayout(SettingsBindingBase autoNextObjLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
