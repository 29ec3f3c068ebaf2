/*
 * Binds the main menu inside a root ScrollView. The constructor maps 43 view ids into slots 1 to
 * 43 and passes them to AbstractMainMenuBinding in that class's parameter order, not slot order,
 * then registers itself on the root. The layout has no variables or observed fields, so rebinding
 * only clears the dirty flag that invalidateAll sets.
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

public class MainMenuBinding extends AbstractMainMenuBinding {
    public long mDirtyFlags = -1;

    /**
     * Slot numbers come from this map, and the constructor's casts depend on every one of them.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.btnSignIn, 1);
        sViewIdMap.put(R.id.btnShowLeaderboard, 2);
        sViewIdMap.put(R.id.textMemorize, 3);
        sViewIdMap.put(R.id.horizontalScrollViewExamMode, 4);
        // Each memorize card takes eight consecutive slots: the card, its circle image, its title,
        // the best title and value, the total title and value, and the empty text. Words use 5 to
        // 12, numbers 13 to 20 and cards 21 to 28.
        sViewIdMap.put(R.id.memorizeWordsCard, 5);
        sViewIdMap.put(R.id.circleImageView2, 6);
        sViewIdMap.put(R.id.memorizeWordsCardTitle, 7);
        sViewIdMap.put(R.id.tvWordsBestTitle, 8);
        sViewIdMap.put(R.id.tvWordsBestVal, 9);
        sViewIdMap.put(R.id.tvWordsTotalTitle, 10);
        sViewIdMap.put(R.id.tvWordsTotalVal, 11);
        sViewIdMap.put(R.id.ifWordsAreEmptyText, 12);
        sViewIdMap.put(R.id.memorizeNumbersCard, 13);
        sViewIdMap.put(R.id.circleImageView3, 14);
        sViewIdMap.put(R.id.memorizeNumbersCardTitle, 15);
        sViewIdMap.put(R.id.tvNumbersBestTitle, 16);
        sViewIdMap.put(R.id.tvNumbersBestVal, 17);
        sViewIdMap.put(R.id.tvNumbersTotalTitle, 18);
        sViewIdMap.put(R.id.tvNumbersTotalVal, 19);
        sViewIdMap.put(R.id.ifNumbersAreEmptyText, 20);
        sViewIdMap.put(R.id.memorizeCardsCard, 21);
        sViewIdMap.put(R.id.circleImageView, 22);
        sViewIdMap.put(R.id.memorizeCardsCardTitle, 23);
        sViewIdMap.put(R.id.tvCardsBestTitle, 24);
        sViewIdMap.put(R.id.tvCardsBestVal, 25);
        sViewIdMap.put(R.id.tvCardsTotalTitle, 26);
        sViewIdMap.put(R.id.tvCardsTotalVal, 27);
        sViewIdMap.put(R.id.ifCardsAreEmptyText, 28);
        sViewIdMap.put(R.id.textStreak, 29);
        // The weekdays come in pairs from Sunday to Saturday: the cv id at an even slot and its tv
        // label at the next odd slot, from 30/31 to 42/43.
        sViewIdMap.put(R.id.cvSunday, 30);
        sViewIdMap.put(R.id.tvSunday, 31);
        sViewIdMap.put(R.id.cvMonday, 32);
        sViewIdMap.put(R.id.tvMonday, 33);
        sViewIdMap.put(R.id.cvTuesday, 34);
        sViewIdMap.put(R.id.tvTuesday, 35);
        sViewIdMap.put(R.id.cvWednesday, 36);
        sViewIdMap.put(R.id.tvWednesday, 37);
        sViewIdMap.put(R.id.cvThursday, 38);
        sViewIdMap.put(R.id.tvThursday, 39);
        sViewIdMap.put(R.id.cvFriday, 40);
        sViewIdMap.put(R.id.tvFriday, 41);
        sViewIdMap.put(R.id.cvSaturday, 42);
        sViewIdMap.put(R.id.tvSaturday, 43);
    }

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 44 slots: 43 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewIdMap));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The arguments follow the parent's parameter order, not slot order. fridayIcon comes from
        // cvFriday at slot 40, the circle images come from 22, 6 and 14 in cards, words, numbers
        // order, and the empty texts come from 28, 20 and 12. A wrong index whose view has the
        // same type still compiles.
        super(bindingComponent, root, 0, (MaterialButton) views[2], (SignInButton) views[1], (CircleImageView) views[22], (CircleImageView) views[6], (CircleImageView) views[14], (ImageView) views[40], (ImageView) views[32], (ImageView) views[42], (ImageView) views[30], (ImageView) views[38], (ImageView) views[34], (ImageView) views[36], (HorizontalScrollView) views[4], (TextView) views[28], (TextView) views[20], (TextView) views[12], (MaterialCardView) views[21], (TextView) views[23], (MaterialCardView) views[13], (TextView) views[15], (MaterialCardView) views[5], (TextView) views[7], (TextView) views[3], (TextView) views[29], (TextView) views[24], (TextView) views[25], (TextView) views[26], (TextView) views[27], (TextView) views[41], (TextView) views[33], (TextView) views[16], (TextView) views[17], (TextView) views[18], (TextView) views[19], (TextView) views[43], (TextView) views[31], (TextView) views[39], (TextView) views[35], (TextView) views[37], (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11]);
        ((ScrollView) views[0]).setTag(null);
        // Registers the binding on the root view under the dataBinding key, after the ScrollView's
        // tag has been cleared above.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending until executeBindings sets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
