/*
 * Handles a click on one of the home screen's menu buttons, with the action chosen by the position
 * given at construction. Positions 0 to 2 each record a menu_item_clicked analytics event naming
 * the button, write a log line, and navigate from the home fragment to the matching pre-start
 * screen. Position 3 asks the fragment's view model whether the user is signed in, then shows the
 * leaderboard or starts a sign-in for it. Any other position starts a plain sign-in.
 */
package app.home.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import renlalin.memo.R;
import renlalin.memo.ui.main.home.HomeFragment;

import logging.AppLogger;
import app.memorise.AppContext;
import viewmodel.HomeViewModel;

public final class HomeMenuClickListener implements View.OnClickListener {
    // Selects which home menu button this listener serves
    public final int position;
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The position never changes after construction, so each instance always takes the same
        // branch; values other than 0 to 3 fall to the default sign-in.
        switch (position) {
            case 0: {
                String buttonName = "button_numbers";
                Bundle bundle = new Bundle();
                bundle.putString("menu_item", buttonName);
                // The three navigation buttons share one event name; only the menu_item value in
                // the bundle tells them apart.
                AppContext.analytics.logEvent("menu_item_clicked", bundle);
                AppLogger.logger.log(buttonName + " click logged");
                // The controller is found through the fragment, so the fragment must sit in a
                // navigation host when the click arrives, or the lookup throws.
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.action_homeFragment_to_preStartNumbersFragment, new Bundle(), null);
                return;
            }
            case 1: {
                String buttonName = "button_words";
                Bundle bundle = new Bundle();
                bundle.putString("menu_item", buttonName);
                AppContext.analytics.logEvent("menu_item_clicked", bundle);
                AppLogger.logger.log(buttonName + " click logged");
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.action_homeFragment_to_preStartWordsFragment, new Bundle(), null);
                return;
            }
            case 2: {
                String buttonName = "button_cards";
                Bundle bundle = new Bundle();
                bundle.putString("menu_item", buttonName);
                AppContext.analytics.logEvent("menu_item_clicked", bundle);
                AppLogger.logger.log(buttonName + " click logged");
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.action_homeFragment_to_preStartCardsFragment, new Bundle(), null);
                return;
            }
            case 3: {
                HomeViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireContext();
                // Sign-in state is read fresh on each click, so the branch follows whatever
                // account state holds at that moment.
                if (viewModel.isSignedIn(context)) {
                    fragment.getViewModel().showLeaderboard(fragment.requireContext(), fragment.requireActivity());
                } else {
                    fragment.getViewModel().signInForLeaderboard(fragment.requireActivity());
                }
                return;
            }
            default: {
                fragment.getViewModel().signIn(fragment.requireActivity());
                return;
            }
        }
    }
}
