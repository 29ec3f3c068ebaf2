/*
 * Reacts to a Boolean observed value in a way chosen by the position given at construction.
 * Position 0 swaps the sign-in and leaderboard buttons, position 1 refreshes the fragment's day
 * icons on any change, and other positions refresh them only when the value is true.
 */
package app.home.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import renlalin.memo.ui.main.home.HomeFragment;

public final class HomeStateObserver implements Observer<Boolean> {
    public final int position;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isVisible) {
        switch (position) {
            case 0:

                // The value is unboxed here, so it must be non-null; the default branch instead
                // treats null as false.
                if (isVisible) {
                    fragment.binding.btnSignIn.setVisibility(View.GONE);
                    fragment.binding.btnShowLeaderboard.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.btnSignIn.setVisibility(View.VISIBLE);
                    fragment.binding.btnShowLeaderboard.setVisibility(View.GONE);
                }

                break;

            case 1:
                fragment.refreshDayIcons();
                break;

            default:
                if (Boolean.TRUE.equals(isVisible)) {
                    fragment.refreshDayIcons();
                }
                break;
        }
    }
}
