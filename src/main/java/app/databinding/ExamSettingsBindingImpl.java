/*
 * Builds the settings form binding from a layout that nests three data-bound sub-layouts and one
 * plain check-box layout. The static tables tell mapBindings where each view and include goes in a
 * 14-slot array. The constructor casts the slots, registers the three data-bound includes as
 * contained bindings and then invalidates itself. Invalidation, pending checks and execution are
 * all forwarded to those three children so the whole tree binds together, while onFieldChange sets
 * one dirty bit per child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import renlalin.memo.R;

public class ExamSettingsBindingImpl extends ExamSettingsBinding  {

    //region ViewDataBinding
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view in slot 1. Their bindings go to slots 3, 4 and 5 in the
        // order the layout names are given, and the matching layout resources tell mapBindings
        // which binding to create for each. That is why the constructor casts bindings[3] to
        // bindings[5] to binding types rather than to views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"element_layout_memorizing_by_one_or_many_mode", "element_layout_how_many_obj_to_remember_mode", "element_layout_auto_next_obj"}, new int[]{3, 4, 5}, new int[]{R.layout.element_layout_memorizing_by_one_or_many_mode, R.layout.element_layout_how_many_obj_to_remember_mode, R.layout.element_layout_auto_next_obj});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is mapped by id, not as an include, so it holds a raw view, which the constructor
        // wraps with CheckBoxBinding.bind.
        sViewsWithIds.put(R.id.includeExamOrTrainingMode, 2);
        sViewsWithIds.put(R.id.cardsScrollView, 6);
        sViewsWithIds.put(R.id.switchIsOneDeckMode, 7);
        sViewsWithIds.put(R.id.checkboxIsReverseRememberingOrderMode, 8);
        sViewsWithIds.put(R.id.tvCardsInDeck, 9);
        sViewsWithIds.put(R.id.rgCardsInDeck, 10);
        sViewsWithIds.put(R.id.rb36cards, 11);
        sViewsWithIds.put(R.id.rb52cards, 12);
        sViewsWithIds.put(R.id.btnPreStartGo, 13);
    }
    public long mDirtyFlags = -1L;
    /**
     * The 14 slots are: root at 0, the inner layout at 1, include-related entries at 2 to 5, and
     * plain views at 6 to 13.
     */
    public ExamSettingsBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds)); }
    /**
     * The local field count of 3 matches the three ids handled in onFieldChange. Each contained
     * binding is registered only if it is present, and bindings[2] is wrapped only when it is
     * non-null, so a missing check-box view leaves includeExamMode null. The tags of the root and
     * the slot-1 layout are cleared before this binding is stored on the view.
     */
    private ExamSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 3, (Button) bindings[13], (ScrollView) bindings[6], (MaterialCheckBox) bindings[8], (SettingsBindingBase) bindings[5], bindings[2]!=null?CheckBoxBinding.bind((View) bindings[2]):null, (ElementHowManyObjBinding) bindings[4], (MemorizingModeLayoutBinding) bindings[3], (ConstraintLayout) bindings[0], (RadioButton) bindings[11], (RadioButton) bindings[12], (RadioGroup) bindings[10], (SwitchMaterial) bindings[7], (TextView) bindings[9]); if(includeObjCount!=null) { setContainedBinding(includeObjCount); } if(includeHowManyObj!=null) { setContainedBinding(includeHowManyObj); } if(includeAutoNext!=null) { setContainedBinding(includeAutoNext); } layoutRoot.setTag(null); ((ConstraintLayout) bindings[1]).setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Bit 8 lies outside the child bits 1, 2 and 4, so it marks a full rebind. Each child is
     * invalidated too; these calls have no null check, so the three includes must exist by this
     * point.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 8L;  }includeAutoNext.invalidateAll(); includeHowManyObj.invalidateAll(); includeObjCount.invalidateAll(); requestRebind(); }
    /**
     * The binding is pending if its own flags or those of any of the three children are set. For
     * example, when its own flags are 0 but includeHowManyObj is dirty, the result is still true.
     */
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }if (includeAutoNext.hasPendingBindings()) { return true; }if (includeHowManyObj.hasPendingBindings()) { return true; }if (includeObjCount.hasPendingBindings()) { return true; }return false; }
    /**
     * Clears its own flags first and then executes each child in the same order as invalidateAll.
     * The child bits are not read here because no view of this binding depends on them.
     */
    @Override public void executeBindings() { synchronized(this) { mDirtyFlags= 0L;} executeBindingsOn(includeAutoNext); executeBindingsOn(includeHowManyObj); executeBindingsOn(includeObjCount); }
    /**
     * No variables are declared, so none can be set.
     */
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    /**
     * Local ids 0, 1 and 2 refer to the how-many, auto-next and object-count includes. Any other
     * id is reported as not handled.
     */
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ case 0: return onChangeIncludeHowManyObj((ElementHowManyObjBinding) object, fieldId); case 1: return onChangeIncludeAutoNext((MemorizingModeLayoutBinding) object, fieldId); case 2: return onChangeIncludeObjCount((SettingsBindingBase) object, fieldId); }; return false; }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeIncludeHowManyObj(ElementHowManyObjBinding includeHowManyObj, int fieldId) { if(fieldId == 0) { synchronized(this) { mDirtyFlags |= 1L; }  return true; }  return false; }
    /**
     * Sets bit 2 for the auto-next include and reports the change as handled. Any other field id
     * is reported as not handled.
     */
    private boolean onChangeIncludeAutoNext(MemorizingModeLayoutBinding includeAutoNext, int fieldId) { if(fieldId == 0) { synchronized(this) { mDirtyFlags |= 2L; }  return true; }  return false; }
    /**
     * Sets bit 4 for the object-count include, following the same rule for the field id as the two
     * handlers above.
     */
    private boolean onChangeIncludeObjCount(SettingsBindingBase includeObjCount, int fieldId) { if(fieldId == 0) { synchronized(this) { mDirtyFlags |= 4L; }  return true; }  return false; }
    //endregion

}
