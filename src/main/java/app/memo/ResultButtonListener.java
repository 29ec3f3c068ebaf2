/*
 * Handles clicks on the result screen's buttons, with one listener per button chosen by the mode
 * given at construction. Mode 0 logs a button_clicked analytics event and a log line, then acts
 * through the fragment's NavController. Mode 1 reveals the leaderboard button and opens the
 * leaderboard for the current exam mode. Any other mode shares through the home view model.
 */
package app.memo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.RecyclerListBinding;
import app.home.HomeViewModel;
import app.logging.AppLogger;
import app.memorise.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;

import renlalin.memo.R;
import renlalin.memo.ui.main.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultButtonListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0, 1, or anything else. It is fixed for the listener's
     * lifetime.
     */
    public final int mode;
    /**
     * Every branch reads this fragment's view models, binding, context or activity at click time.
     */
    public final ResultFragment fragment;

    @Override
    public void onClick(View v)
    {
        switch(this.mode)
        {
            case 0 :
                ResultFragment it = this.fragment;
                FirebaseAnalytics analytics = AppContext.analytics;
                // The shared analytics instance must be set before any click. If it is still null,
                // Kotlin's uninitialized-property exception is thrown naming mFirebaseAnalytics,
                // and no event is logged.
                if (analytics == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                }

                // The event carries one string extra, button, that marks this as the done button.
                Bundle params;
                (params = new Bundle()).putString("button", "ResultFragment_btn_done");
                analytics.logEvent("button_clicked", params);
                AppLogger.logger.log(Intrinsics.stringPlus("ResultFragment_btn_done", " click logged"));
                NavController controller = NavHostFragment.findNavController(it);
                controller.i();
                break;
            case 1 :
                ResultFragment resultFragment = this.fragment;
                HomeViewModel homeViewModel = resultFragment.getHomeViewModel();
                Context context = resultFragment.requireContext();
                // Nothing happens unless the home view model reports availability for this
                // context. Otherwise the click does nothing and the leaderboard button keeps its
                // state.
                if (homeViewModel.isAvailable(context))
                {
                    RecyclerListBinding binding = resultFragment.binding;
                    // The binding is non-null only while the fragment's view exists, so a null
                    // here throws.
                    Intrinsics.checkNotNull(binding);
                    View leaderboardButton = binding.includeResultInfo.btnLeaderboard;
                    // 0 is View.VISIBLE.
                    leaderboardButton.setVisibility(0);
                    // Exam mode picks the leaderboard id: 0 is numbers, 2 is words and 1 is deck.
                    // Any other exam mode opens no leaderboard, although the button is already
                    // visible.
                    int examMode = resultFragment.getMemoExamViewModel().getMode();
                    String leaderboardId;
                    FragmentActivity activity;
                    if (examMode == 0)
                    {
                        HomeViewModel leaderboardViewModel = resultFragment.getHomeViewModel();
                        leaderboardId = resultFragment.getString(R.string.leaderboard_numbers);
                        activity = resultFragment.requireActivity();
                        leaderboardViewModel.showLeaderboard(leaderboardId, activity);
                    }
                    else if (examMode == 2)
                    {
                        HomeViewModel leaderboardViewModel = resultFragment.getHomeViewModel();
                        leaderboardId = resultFragment.getString(R.string.leaderboard_words);
                        activity = resultFragment.requireActivity();
                        leaderboardViewModel.showLeaderboard(leaderboardId, activity);
                    }
                    else if (examMode == 1)
                    {
                        HomeViewModel leaderboardViewModel = resultFragment.getHomeViewModel();
                        leaderboardId = resultFragment.getString(R.string.leaderboard_deck);
                        activity = resultFragment.requireActivity();
                        leaderboardViewModel.showLeaderboard(leaderboardId, activity);
                    }
                }
                break;
            // Every mode other than 0 and 1, for example 2 or -1, shares from the host activity.
            default :
                ResultFragment target = this.fragment;
                HomeViewModel viewModel = target.getHomeViewModel();
                FragmentActivity hostActivity = target.requireActivity();
                viewModel.share(hostActivity);
        }

    }

    public ResultButtonListener(ResultFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
}
