/*
 * When an animation ends, moves a floating action button's pivot back to the stored coordinates,
 * so later transforms of the button use that pivot.
 */
package ui.circlemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramotion.circlemenu.CircleMenuView;

public class PivotResetListener extends AnimatorListenerAdapter {

    public final FloatingActionButton button;
    public final float pivotX;
    public final float pivotY;

    public PivotResetListener(CircleMenuView menuView, FloatingActionButton button, float pivotX, float pivotY) {
        this.button = button;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        button.setPivotX(pivotX);
        button.setPivotY(pivotY);
    }
}
