/*
 * Manages elevation around a CircleMenuView animation. On start it sets t and raises the clicked
 * button and the view's r to one above the base elevation. It also drops the other buttons in o to
 * zero and shows r at full scale. On end it clears t and puts every button in o, and r, back at
 * the base elevation.
 */
package ui.circlemenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ramotion.circlemenu.CircleMenuView;

import java.util.WeakHashMap;

import viewsupport.ViewAnimation;
import viewsupport.ViewSupport;

public class RingElevationListener extends AnimatorListenerAdapter {

    public final FloatingActionButton button;
    public final CircleMenuView menuView;
    public final float elevation;

    public RingElevationListener(CircleMenuView menuView, FloatingActionButton button, float elevation) {
        this.menuView = menuView;
        this.button = button;
        this.elevation = elevation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing t lets MenuToggleClickListener accept clicks again.
        menuView.t = false;

        // Every button, including the one that was raised, goes back to the same elevation. Each
        // entry in o is cast to FloatingActionButton.
        for (View b : menuView.o) {
            ((FloatingActionButton) b).setCompatElevation(elevation);
        }

        WeakHashMap<View, ViewAnimation> animatorMap = ViewSupport.animatorMap;
        ViewSupport.Impl.setZ(menuView.r, elevation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        menuView.t = true;

        // Raise the clicked button and the ring above the other buttons.
        button.setCompatElevation(elevation + 1.0F);

        WeakHashMap<View, ViewAnimation> animatorMap = ViewSupport.animatorMap;
        ViewSupport.Impl.setZ(menuView.r, elevation + 1.0F);

        for (View b : menuView.o) {
            // This compares identity, so only the exact clicked button instance keeps its raised
            // elevation.
            if (b != button) {
                ((FloatingActionButton) b).setCompatElevation(0.0F);
            }
        }

        // Scale is reset to 1 before r is shown, so it appears at full size even if an earlier
        // animation left it scaled.
        menuView.r.setScaleX(1.0F);
        menuView.r.setScaleY(1.0F);
        menuView.r.setVisibility(View.VISIBLE);
    }
}
