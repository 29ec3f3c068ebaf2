/*
 * On click, starts one of two CircleMenuView animations, chosen by the view's s field, unless t is
 * set. The duration is z or y, chosen by the same field. The given listener is attached before the
 * animation starts.
 */
package ui.circlemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ramotion.circlemenu.CircleMenuView;

public class MenuToggleClickListener implements View.OnClickListener {

    public final CircleMenuView menuView;
    public final AnimatorListenerAdapter listener;

    public MenuToggleClickListener(CircleMenuView menuView, AnimatorListenerAdapter listener) {
        this.menuView = menuView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ignore clicks while an animation is running.
        if (menuView.t) {
            return;
        }

        final Animator animator;
        if (menuView.s) {
            animator = CircleMenuView.b(menuView);
        }
        else {
            animator = CircleMenuView.c(menuView);
        }

        animator.setDuration(menuView.s ? menuView.z : menuView.y);
        // A listener such as RingElevationListener sets t when the animation starts and clears it
        // at the end, which is what lets the guard above skip clicks.
        animator.addListener(listener);
        animator.start();
    }
}
