/*
 * Click handler for the remember-by-one and remember-by-many buttons. It animates a section being
 * shown or hidden, marks the clicked button in the toggle group and saves the mode flag. kind 0
 * shows layoutToHide and stores true; any other kind hides it and stores false, with button
 * expected to be the one for that mode.
 */
package app.prestart;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.memorise.Preferences;

import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.transition.TransitionManager;

public final class ToggleClickListener implements View.OnClickListener {
    public final ConstraintLayout layoutParent;
    public final ConstraintLayout layoutToHide;
    public final MaterialButtonToggleGroup toggleGroup;
    public final Button button;
    public final Preferences prefRepo;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConstraintLayout layoutParentWhereToHide = this.layoutParent;
                View layoutToHideOrShow = this.layoutToHide;
                MaterialButtonToggleGroup tglGrRememberByMode = this.toggleGroup;
                Button btnByOne = this.button;
                Preferences sPrefRepo = this.prefRepo;
                // The transition must begin before the visibility change so the parent animates
                // it; a null transition uses the default one.
                TransitionManager.beginDelayedTransition(layoutParentWhereToHide, null);
                layoutToHideOrShow.setVisibility(View.VISIBLE);
                // Checking by id keeps the group's selection matched to the stored flag.
                tglGrRememberByMode.check(btnByOne.getId());
                sPrefRepo.prefs.edit().putBoolean("is_memorize_by_one_object_true?", true).apply();
                return;
            }
            default: {
                ConstraintLayout layoutParentWhereToHide = this.layoutParent;
                View layoutToHideOrShow = this.layoutToHide;
                MaterialButtonToggleGroup tglGrRememberByMode = this.toggleGroup;
                Button btnByMany = this.button;
                Preferences sPrefRepo = this.prefRepo;
                TransitionManager.beginDelayedTransition(layoutParentWhereToHide, null);
                layoutToHideOrShow.setVisibility(View.GONE);
                tglGrRememberByMode.check(btnByMany.getId());
                // apply writes to disk in the background, but reads in this process see the new
                // value at once.
                sPrefRepo.prefs.edit().putBoolean("is_memorize_by_one_object_true?", false).apply();
                return;
            }
        }
    }

    public ToggleClickListener(ConstraintLayout layoutParent, ConstraintLayout layoutToHide, MaterialButtonToggleGroup toggleGroup, Button button, Preferences prefRepo, int kind) {
        this.kind = kind;
        this.layoutParent = layoutParent;
        this.layoutToHide = layoutToHide;
        this.toggleGroup = toggleGroup;
        this.button = button;
        this.prefRepo = prefRepo;
    }
}
