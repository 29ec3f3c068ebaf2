/*
 * Binds a screen with a title text, a tab row and a ViewPager2 to an ExamCardsViewModel, and shows
 * the model's formattedTime text in the title. Both setViewModel and a change in the observed
 * LiveData set a dirty bit and trigger a rebind. executeBindings then takes and clears the bits,
 * re-registers the observer on the current LiveData, and passes its value to
 * ListBindingAdapters.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.exam.ExamCardsViewModel;

public class TabPagerBinding extends TabPagerBindingBase {
  /**
   * Slot 1 has no entry because the title view holds an expression and is found through its
   * binding tag rather than by id.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(renlalin.memo.R.id.tab_layout, 2);
    sViewsWithIds.put(renlalin.memo.R.id.pager, 3);
  }

  public TabPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for viewModel.formattedTime.
    super(bindingComponent, root, 1
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    root.setTag(renlalin.memo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full refresh; 0x2 is set by setViewModel and 0x1 by a formattedTime change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ExamCardsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the view model can only be supplied through setViewModel.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFormattedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFormattedTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedTime, int fieldId) {
    // Only fieldId 0 marks the title dirty and returns true, which lets the base class schedule a
    // rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedTime = null;
    java.lang.String viewModelFormattedTimeGetValue = null;
    ExamCardsViewModel viewModel = mViewModel;

    // The mask covers all three bits, so any of them causes a reread; after invalidateAll, 0x4 &
    // 0x7 = 4, which passes.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formattedTime
                    viewModelFormattedTime = viewModel.formattedTime;
                }
                // Registering under local id 0 moves the observer to the current LiveData, or
                // drops it when viewModel is null.
                updateLiveDataRegistration(0, viewModelFormattedTime);

                if (viewModelFormattedTime != null) {
                    // read viewModel.formattedTime.getValue()
                    viewModelFormattedTimeGetValue = viewModelFormattedTime.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        adapters.ListBindingAdapters.setText(this.titleView, viewModelFormattedTimeGetValue);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
