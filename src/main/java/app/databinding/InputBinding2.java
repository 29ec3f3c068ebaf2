/*
 * Connects the text input layout to its base binding. The constructor maps the layout's views into
 * an 11-slot array through idToViewIndex, with slot 0 the root ConstraintLayout, and passes the
 * cast views to the base constructor. dirtyFlags follows the cycle of the main menu binding: -1 at
 * creation, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renlalin.memo.R;

public class InputBinding2 extends AbstractInputBinding {
    public long dirtyFlags = -1;




    public InputBinding2(DataBindingComponent DataBindingComponent,View v){
        this(DataBindingComponent,v,ViewDataBinding.mapBindings(DataBindingComponent,v,11,null,idToViewIndex));
    }

    // Views are looked up once and handed on to the base binding.
    private InputBinding2(DataBindingComponent DataBindingComponent,View v,Object[] bindings){
        // Arguments follow the base constructor's order, so some slots are swapped: bindings[10]
        // (btnDone5) is passed before bindings[9] (btnDone6), and bindings[4] (tvCurrent) before
        // bindings[3] (tvTextInput).
        super(DataBindingComponent,v,0,(Button)bindings[5],(Button)bindings[6],(Button)bindings[7],(Button)bindings[8],(Button)bindings[10],(Button)bindings[9],(Guideline)bindings[1],(Guideline)bindings[2],(TextView)bindings[4],(TextView)bindings[3]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        v.setTag(R.id.dataBinding,this);
        // Runs last, so the rebind is requested only after every view has been handed on.
        this.invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0){
                return true;
            }
        return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this){
           dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is released before the rebind is
        // requested.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        return false;
    }
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    @Override
    public void executeBindings() {
        synchronized (this){
            // Clearing the flag is the only work done, and no view is updated.
            dirtyFlags = 0;
        }
    }
    static{
        // Slots 1 to 10 must stay below the 11 given to mapBindings. Slot 9 is btnDone6 and slot
        // 10 is btnDone5, which matches the swapped order in the constructor.
        idToViewIndex.put(R.id.guidelineEnd, 1);
        idToViewIndex.put(R.id.guidelineStart, 2);
        idToViewIndex.put(R.id.tvTextInput, 3);
        idToViewIndex.put(R.id.tvCurrent, 4);
        idToViewIndex.put(R.id.btnDone1, 5);
        idToViewIndex.put(R.id.btnDone2, 6);
        idToViewIndex.put(R.id.btnDone3, 7);
        idToViewIndex.put(R.id.btnDone4, 8);
        idToViewIndex.put(R.id.btnDone6, 9);
        idToViewIndex.put(R.id.btnDone5, 10);
    }

}
