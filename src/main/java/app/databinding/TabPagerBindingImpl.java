/*
 * Shows the elapsedTimeLive text of an ExamViewModel in the title view. setViewModel stores the
 * model and sets bit 2, a change of the observed LiveData sets bit 1, and invalidateAll sets bit
 * 4. executeBindings then re-registers the observer on the current LiveData and passes its value
 * to the title through ListBindingAdapters.setTextValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.exam2.ExamViewModel;

import com.google.android.material.tabs.TabLayout;

import renlalin.memo.R;

import bindingadapters.ListBindingAdapters;

public class TabPagerBindingImpl extends TabPagerBinding2  {
    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the title view, has no id entry here. The constructor clears its tag along with
        // the root's, and slots 2 and 3 hold the tab layout and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }
    public long mDirtyFlags = -1L;
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds)); }
    /**
     * A local field count of 1 reserves observer slot 0 for the LiveData that executeBindings
     * registers.
     */
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 1, (ViewPager2) bindings[3], (TabLayout) bindings[2], (TextView) bindings[1]); ((ConstraintLayout) bindings[0]).setTag(null); titleView.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Bit 4 is the full-rebind bit, separate from the model bit 2 and the LiveData bit 1.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 4L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * Mask 7 covers all three bits, so any change re-reads the value. For example, after
     * setViewModel the flags are 2, and 2 & 7 is nonzero, so the observer moves to the new model's
     * LiveData and the title gets its current value. With a null model, the registration is
     * cleared and the title receives null.
     */
    @Override public void executeBindings() { long dirtyFlags; synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags= 0L;} LiveData<String> viewModelElapsedTimeLive = null; ExamViewModel viewModel = mViewModel; java.lang.String viewModelElapsedTimeLiveGetValue = null; if((dirtyFlags & 7L) != 0) { if(viewModel != null) { viewModelElapsedTimeLive = viewModel.elapsedTimeLive; } updateLiveDataRegistration(0, viewModelElapsedTimeLive); if(viewModelElapsedTimeLive != null) { viewModelElapsedTimeLiveGetValue = viewModelElapsedTimeLive.getValue(); } } if((dirtyFlags & 7L) != 0) { ListBindingAdapters.setTextValue(this.titleView, viewModelElapsedTimeLiveGetValue); } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    /**
     * Only local id 0, the elapsed-time LiveData, is observed. Any other id is reported as not
     * handled.
     */
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ case 0: return onChangeViewModelElapsedTimeLive((LiveData<java.lang.String>) object, fieldId); }; return false; }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelElapsedTimeLive(LiveData<java.lang.String> ViewModelElapsedTimeLive, int fieldId) { if(fieldId == 0) { synchronized(this) { mDirtyFlags |= 1L; }  return true; }  return false; }
    //endregion

    @Override public void setViewModel( ExamViewModel Viewmodel) { this.mViewModel = Viewmodel; synchronized(this) { mDirtyFlags |= 2L; }  notifyPropertyChanged(1); super.requestRebind(); }

}
