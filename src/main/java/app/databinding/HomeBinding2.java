/*
 * Connects the main menu layout to its base binding class. The constructor maps every view of the
 * layout into a 44-slot array using the static viewIdIndex table, casts each slot to its widget
 * type and passes them all to the base constructor in one call. The binding has no variables and
 * reacts to no field changes. Its only state is dirtyFlags, which invalidateAll sets to 1 and
 * executeBindings resets to 0, and hasPendingBindings reports whether it is non-zero. The static
 * initializer fills the table before any constructor can run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import renlalin.memo.R;

public class HomeBinding2 extends AbstractMainMenuBinding {
    /**
     * Starts at -1, so the flag is non-zero from creation; the constructor then sets it to 1
     * through invalidateAll.
     */
    public long dirtyFlags = -1;


    public HomeBinding2(DataBindingComponent DataBindingComponent,View v){
        // 44 is the array size: slot 0 holds the root ScrollView and slots 1 to 43 hold the views
        // numbered in viewIdIndex.
        this(DataBindingComponent,v,ViewDataBinding.mapBindings(DataBindingComponent,v,44,null,viewIdIndex));
    }

    // Views are looked up once and handed on to the base binding.
    private HomeBinding2(DataBindingComponent DataBindingComponent,View v,Object[] bindings){
        // Slots are passed in the base constructor's argument order, not in index order. For
        // example, slot 2 (btnShowLeaderboard) comes before slot 1 (btnSignIn), and slot 22 is the
        // first CircleImageView. Any change to viewIdIndex must be matched here, or a cast fails
        // or a view lands in the wrong argument.
        super(DataBindingComponent,v,0,(MaterialButton)bindings[2],(SignInButton)bindings[1],(CircleImageView)bindings[22],(CircleImageView)bindings[6],(CircleImageView)bindings[14],(ImageView)bindings[40],(ImageView)bindings[32],(ImageView)bindings[42],(ImageView)bindings[30],(ImageView)bindings[38],(ImageView)bindings[34],(ImageView)bindings[36],(HorizontalScrollView)bindings[4],(TextView)bindings[28],(TextView)bindings[20],(TextView)bindings[12],(MaterialCardView)bindings[21],(TextView)bindings[23],(MaterialCardView)bindings[13],(TextView)bindings[15],(MaterialCardView)bindings[5],(TextView)bindings[7],(TextView)bindings[3],(TextView)bindings[29],(TextView)bindings[24],(TextView)bindings[25],(TextView)bindings[26],(TextView)bindings[27],(TextView)bindings[41],(TextView)bindings[33],(TextView)bindings[16],(TextView)bindings[17],(TextView)bindings[18],(TextView)bindings[19],(TextView)bindings[43],(TextView)bindings[31],(TextView)bindings[39],(TextView)bindings[35],(TextView)bindings[37],(TextView)bindings[8],(TextView)bindings[9],(TextView)bindings[10],(TextView)bindings[11]);
        ((ScrollView)bindings[0]).setTag((Object)null);
        // Storing the binding under R.id.dataBinding ties it to the root view so it can be found
        // from that view later.
        v.setTag(R.id.dataBinding,this);
        // Marks the binding dirty and requests a rebind as the last construction step, after every
        // view has been handed on.
        this.invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write
        // dirtyFlags.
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
        // requestRebind is called after leaving the synchronized block, so the lock is not held
        // during it.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    @Override
    public void executeBindings() {
        synchronized (this){
            // No view is written. Running the bindings only clears the flag, so hasPendingBindings
            // turns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    static{
        // Each entry maps a view ID to its slot in the bindings array. The slots run from 1 to 43
        // without gaps and must stay below the 44 passed to mapBindings.
        viewIdIndex.put(R.id.btnSignIn, 1);
        viewIdIndex.put(R.id.btnShowLeaderboard, 2);
        viewIdIndex.put(R.id.textMemorize, 3);
        viewIdIndex.put(R.id.horizontalScrollViewExamMode, 4);
        viewIdIndex.put(R.id.memorizeWordsCard, 5);
        viewIdIndex.put(R.id.circleImageView2, 6);
        viewIdIndex.put(R.id.memorizeWordsCardTitle, 7);
        viewIdIndex.put(R.id.tvWordsBestTitle, 8);
        viewIdIndex.put(R.id.tvWordsBestVal, 9);
        viewIdIndex.put(R.id.tvWordsTotalTitle, 10);
        viewIdIndex.put(R.id.tvWordsTotalVal, 11);
        viewIdIndex.put(R.id.ifWordsAreEmptyText, 12);
        viewIdIndex.put(R.id.memorizeNumbersCard, 13);
        viewIdIndex.put(R.id.circleImageView3, 14);
        viewIdIndex.put(R.id.memorizeNumbersCardTitle, 15);
        viewIdIndex.put(R.id.tvNumbersBestTitle, 16);
        viewIdIndex.put(R.id.tvNumbersBestVal, 17);
        viewIdIndex.put(R.id.tvNumbersTotalTitle, 18);
        viewIdIndex.put(R.id.tvNumbersTotalVal, 19);
        viewIdIndex.put(R.id.ifNumbersAreEmptyText, 20);
        viewIdIndex.put(R.id.memorizeCardsCard, 21);
        viewIdIndex.put(R.id.circleImageView, 22);
        viewIdIndex.put(R.id.memorizeCardsCardTitle, 23);
        viewIdIndex.put(R.id.tvCardsBestTitle, 24);
        viewIdIndex.put(R.id.tvCardsBestVal, 25);
        viewIdIndex.put(R.id.tvCardsTotalTitle, 26);
        viewIdIndex.put(R.id.tvCardsTotalVal, 27);
        viewIdIndex.put(R.id.ifCardsAreEmptyText, 28);
        viewIdIndex.put(R.id.textStreak, 29);
        viewIdIndex.put(R.id.cvSunday, 30);
        viewIdIndex.put(R.id.tvSunday, 31);
        viewIdIndex.put(R.id.cvMonday, 32);
        viewIdIndex.put(R.id.tvMonday, 33);
        viewIdIndex.put(R.id.cvTuesday, 34);
        viewIdIndex.put(R.id.tvTuesday, 35);
        viewIdIndex.put(R.id.cvWednesday, 36);
        viewIdIndex.put(R.id.tvWednesday, 37);
        viewIdIndex.put(R.id.cvThursday, 38);
        viewIdIndex.put(R.id.tvThursday, 39);
        viewIdIndex.put(R.id.cvFriday, 40);
        viewIdIndex.put(R.id.tvFriday, 41);
        viewIdIndex.put(R.id.cvSaturday, 42);
        viewIdIndex.put(R.id.tvSaturday, 43);
    }

}
