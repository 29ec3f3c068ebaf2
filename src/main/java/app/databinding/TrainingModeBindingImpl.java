/*
 * Shows the formattedTime text of an ExamCardsViewModel in the bottom text view. setViewModel sets
 * bit 2, a change of the LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4.
 * executeBindings takes a snapshot of the flags, moves the observer to the model's current
 * LiveData and passes the value to ListBindingAdapters.setTextValue.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ExamCardsViewModel;

import renlalin.memo.R;

import bindingadapters.ListBindingAdapters;

public class TrainingModeBindingImpl extends TrainingModeBinding  {
    //region ViewDataBinding
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the bottom text view. The id table covers slots 2 to 5, so
        // mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageTip, 2);
        sViewsWithIds.put(R.id.barrierBottomOfTopTexts, 3);
        sViewsWithIds.put(R.id.deckRecycleView, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }
    /**
     * The value -1 sets every bit, so a bind is pending from construction.
     */
    public long mDirtyFlags = -1L;
    public TrainingModeBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds)); }
    /**
     * An observer slot count of 1 is for the formattedTime LiveData. The root and the bottom text
     * view have their tags cleared before this binding is stored on the view.
     */
    private TrainingModeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) { super(bindingComponent, view, 1, (Barrier) bindings[3], (Button) bindings[5], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]); layoutRoot.setTag(null); tvBottomText.setTag(null); view.setTag(R.id.dataBinding, this); invalidateAll(); }
    /**
     * Bit 4 requests a full rebind without touching the model bit 2 or the LiveData bit 1.
     */
    @Override public void invalidateAll() { synchronized(this) {  mDirtyFlags = 4L;  }requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized(this) { if(mDirtyFlags != 0L) { return true; } }return false; }
    /**
     * The flags are copied and cleared under the lock, so changes that arrive during the bind mark
     * a new pass. For example, when the LiveData posts a value the flags are 1, and 1 & 7 is
     * nonzero, so the value is read again and set on the text. A null model or null LiveData
     * removes the observer and passes null to the text.
     */
    @Override public void executeBindings() { long dirtyFlags; synchronized(this) { dirtyFlags = mDirtyFlags; mDirtyFlags= 0L;} LiveData<String> viewModelFormattedTime = null; ExamCardsViewModel viewModel = mViewModel; java.lang.String viewModelFormattedTimeGetValue = null; if((dirtyFlags & 7L) != 0) { if(viewModel != null) { viewModelFormattedTime = viewModel.formattedTime; } updateLiveDataRegistration(0, viewModelFormattedTime); if(viewModelFormattedTime != null) { viewModelFormattedTimeGetValue = viewModelFormattedTime.getValue(); } } if((dirtyFlags & 7L) != 0) { ListBindingAdapters.setTextValue(this.tvBottomText, viewModelFormattedTimeGetValue); } }
    @Override public boolean setVariable(int variableId,Object variable) { return false; }
    /**
     * Local id 0 is the formattedTime LiveData. Any other id is reported as not handled.
     */
    @Override public boolean onFieldChange(int localFieldId,Object object,int fieldId) { switch(localFieldId){ case 0: return onChangeViewModelFormattedTime((LiveData<java.lang.String>) object, fieldId); }; return false; }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelFormattedTime(LiveData<java.lang.String> ViewModelFormattedTime, int fieldId) { if(fieldId == 0) { synchronized(this) { mDirtyFlags |= 1L; }  return true; }  return false; }
    //endregion

    @Override public void setViewModel( ExamCardsViewModel Viewmodel) { this.mViewModel = Viewmodel; synchronized(this) { mDirtyFlags |= 2L; }  notifyPropertyChanged(1); super.requestRebind(); }
}
