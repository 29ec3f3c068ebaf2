/*
 * Binds the home screen layout, whose root is a ScrollView. A static table assigns 43 view ids to
 * slots 1 to 43, and mapBindings fills a 44-slot array with those views plus the root at slot 0.
 * The private constructor casts every slot to its widget type and hands the views to
 * AbstractMainMenuBinding. The layout has no variables or observed fields, so the only state is
 * the dirty flag, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class HomeBinding extends AbstractMainMenuBinding {
  /**
   * Maps each view id to its slot in the bindings array; related views sit in consecutive slots.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 and 2 are the sign-in and leaderboard buttons, cast below to SignInButton and
    // MaterialButton.
    sViewsWithIds.put(renlalin.memo.R.id.btnSignIn, 1);
    sViewsWithIds.put(renlalin.memo.R.id.btnShowLeaderboard, 2);
    sViewsWithIds.put(renlalin.memo.R.id.textMemorize, 3);
    sViewsWithIds.put(renlalin.memo.R.id.horizontalScrollViewExamMode, 4);
    // Slots 5 to 12 form the words card in this order: card, image, title, the best and total
    // title/value pairs, and the empty-state text. Slots 13 to 20 and 21 to 28 repeat that order
    // for numbers and cards.
    sViewsWithIds.put(renlalin.memo.R.id.memorizeWordsCard, 5);
    sViewsWithIds.put(renlalin.memo.R.id.circleImageView2, 6);
    sViewsWithIds.put(renlalin.memo.R.id.memorizeWordsCardTitle, 7);
    sViewsWithIds.put(renlalin.memo.R.id.tvWordsBestTitle, 8);
    sViewsWithIds.put(renlalin.memo.R.id.tvWordsBestVal, 9);
    sViewsWithIds.put(renlalin.memo.R.id.tvWordsTotalTitle, 10);
    sViewsWithIds.put(renlalin.memo.R.id.tvWordsTotalVal, 11);
    sViewsWithIds.put(renlalin.memo.R.id.ifWordsAreEmptyText, 12);
    sViewsWithIds.put(renlalin.memo.R.id.memorizeNumbersCard, 13);
    sViewsWithIds.put(renlalin.memo.R.id.circleImageView3, 14);
    sViewsWithIds.put(renlalin.memo.R.id.memorizeNumbersCardTitle, 15);
    sViewsWithIds.put(renlalin.memo.R.id.tvNumbersBestTitle, 16);
    sViewsWithIds.put(renlalin.memo.R.id.tvNumbersBestVal, 17);
    sViewsWithIds.put(renlalin.memo.R.id.tvNumbersTotalTitle, 18);
    sViewsWithIds.put(renlalin.memo.R.id.tvNumbersTotalVal, 19);
    sViewsWithIds.put(renlalin.memo.R.id.ifNumbersAreEmptyText, 20);
    sViewsWithIds.put(renlalin.memo.R.id.memorizeCardsCard, 21);
    sViewsWithIds.put(renlalin.memo.R.id.circleImageView, 22);
    sViewsWithIds.put(renlalin.memo.R.id.memorizeCardsCardTitle, 23);
    sViewsWithIds.put(renlalin.memo.R.id.tvCardsBestTitle, 24);
    sViewsWithIds.put(renlalin.memo.R.id.tvCardsBestVal, 25);
    sViewsWithIds.put(renlalin.memo.R.id.tvCardsTotalTitle, 26);
    sViewsWithIds.put(renlalin.memo.R.id.tvCardsTotalVal, 27);
    sViewsWithIds.put(renlalin.memo.R.id.ifCardsAreEmptyText, 28);
    sViewsWithIds.put(renlalin.memo.R.id.textStreak, 29);
    // Slots 30 to 43 hold the week row as pairs, each day's cv id (cast to ImageView) followed by
    // its text view, from Monday at 30 and 31 through Sunday at 42 and 43.
    sViewsWithIds.put(renlalin.memo.R.id.cvMonday, 30);
    sViewsWithIds.put(renlalin.memo.R.id.tvMonday, 31);
    sViewsWithIds.put(renlalin.memo.R.id.cvTuesday, 32);
    sViewsWithIds.put(renlalin.memo.R.id.tvTuesday, 33);
    sViewsWithIds.put(renlalin.memo.R.id.cvWednesday, 34);
    sViewsWithIds.put(renlalin.memo.R.id.tvWednesday, 35);
    sViewsWithIds.put(renlalin.memo.R.id.cvThursday, 36);
    sViewsWithIds.put(renlalin.memo.R.id.tvThursday, 37);
    sViewsWithIds.put(renlalin.memo.R.id.cvFriday, 38);
    sViewsWithIds.put(renlalin.memo.R.id.tvFriday, 39);
    sViewsWithIds.put(renlalin.memo.R.id.cvSaturday, 40);
    sViewsWithIds.put(renlalin.memo.R.id.tvSaturday, 41);
    sViewsWithIds.put(renlalin.memo.R.id.cvSunday, 42);
    sViewsWithIds.put(renlalin.memo.R.id.tvSunday, 43);
  }

  public HomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 is the root plus the 43 mapped ids, so every slot the private constructor reads lies
    // inside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
  }

  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type in the layout, or construction fails with
    // ClassCastException. The arguments are not in slot order (slot 2 comes before slot 1), so any
    // reordering here must match the superclass constructor's parameter list.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.gms.common.SignInButton) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[42]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    // Keeps this binding on the root view under the dataBinding id key, so it can be read back
    // from the view.
    root.setTag(renlalin.memo.R.id.dataBinding, this);
    // Runs last, after all views are in place: it marks the binding dirty and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses, because a whole-layout refresh is the only
        // change it can record.
        mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the layout observes no fields.
    return false;
  }

  /**
   * No variables are declared, so none can be set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since the layout has no expressions and so no view values to set.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits stay set until the constructor body calls invalidateAll, which overwrites them with
   * 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
