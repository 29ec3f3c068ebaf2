/*
 * Handles a switch toggle for one of two targets chosen by constructor: for a
 * PreStartCardsFragment it turns one-deck mode on or off, and for Preferences it stores the
 * reverse-recall flag. The kind field set by each constructor picks the switch branch and decides
 * how onCheckedChanged casts target, so the two must stay matched. In the fragment branch the view
 * changes run before the preference write, which apply commits asynchronously.
 */
package app.prestart;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.FragMemorizeCardsBinding;
import app.memorise.Preferences;

import renlalin.memo.ui.main.preStart.PreStartCardsFragment;

import androidx.transition.TransitionManager;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton sw, boolean isChecked) {
        switch (kind) {
            case 0: {
                PreStartCardsFragment fragment = (PreStartCardsFragment)target;
                // When checked it locks the object-count field, forces the one-deck switch on and
                // hides the count block; when unchecked it reverses all three steps.
                if (isChecked) {
                    FragMemorizeCardsBinding binding = fragment.binding;
                    binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(false);
                    binding = fragment.binding;
                    binding.switchIsOneDeckMode.setChecked(true);
                    binding = fragment.binding;
                    ConstraintLayout deckLayout = binding.llPreStartDeck;
                    binding = fragment.binding;
                    View howManyLayout = binding.includeHowManyObjToRememberMode.llHowManyObjToRemember;
                    // Starting the transition before the visibility change lets deckLayout animate
                    // the count block leaving; passing null uses the library's default transition.
                    TransitionManager.beginDelayedTransition(deckLayout, null);
                    howManyLayout.setVisibility(View.GONE);
                    fragment.getCardsViewModel().prefs.edit().putBoolean("is memorize only one deck mode", true).apply();
                } else {
                    FragMemorizeCardsBinding binding = fragment.binding;
                    binding.switchIsOneDeckMode.setChecked(false);
                    binding = fragment.binding;
                    binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(true);
                    binding = fragment.binding;
                    ConstraintLayout deckLayout = binding.llPreStartDeck;
                    binding = fragment.binding;
                    View howManyLayout = binding.includeHowManyObjToRememberMode.llHowManyObjToRemember;
                    TransitionManager.beginDelayedTransition(deckLayout, null);
                    howManyLayout.setVisibility(View.VISIBLE);
                    fragment.getCardsViewModel().prefs.edit().putBoolean("is memorize only one deck mode", false).apply();
                }

                return;
            }
            // Any kind other than 0 lands here, and the stored flag simply mirrors isChecked.
            default: {
                Preferences pref = (Preferences)target;
                pref.prefs.edit().putBoolean("is_reverse_recall_mode_on", isChecked).apply();
                return;
            }
        }
    }

    public CheckedChangeListener(PreStartCardsFragment fragment) {
        super();
        this.kind = 0;
        this.target = fragment;
    }

    public CheckedChangeListener(Preferences pref) {
        super();
        this.kind = 1;
        this.target = pref;
    }

}
