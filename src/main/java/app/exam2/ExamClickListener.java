/*
 * Handles taps on the exam card screen in one of two ways, chosen by the action number. Action 0
 * ends the exam: it logs the tap and stamps ExamViewModel's shared static end time. It then saves
 * the start time, the finish time and the drawn cards to preferences and navigates to the
 * before-answer destination. Any other action gives a tip for the current card: it either
 * navigates to an image screen with the card's queue value or shows the text tip, which
 * HideMessageTip sets back to GONE.
 */
package app.exam2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.memorise.AppContext;
import app.memorise.ViewScopes;

import com.google.firebase.analytics.FirebaseAnalytics;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

import logging.AppLogger;

/** Click handler of the exam card screen: action 0 finishes memorising, any other shows the tip. */
public final class ExamClickListener implements View.OnClickListener {

    /**
     * Zero selects the finish path in onClick, and every other value selects the tip path.
     */
    public final int action;
    public final ExamCardFragment fragment;

    public ExamClickListener(ExamCardFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int currentAction = this.action;
        int index = 0;
        // Analytics must be set: if AppContext.analytics is null, the click ends at the throw
        // below without saving or navigating.
        if (currentAction == 0) {
            ExamCardFragment examCardFragment = this.fragment;
            FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
            if (firebaseAnalytics != null) {
                String btnName = KotlinIntrinsics.stringPlus(ExamCardFragment.class.getSimpleName(), "_btn_memorized");
                Bundle bundle = new Bundle();
                bundle.putString("button", btnName);
                firebaseAnalytics.logEvent("button_clicked", bundle);
                AppLogger.logWriter.write(KotlinIntrinsics.stringPlus(btnName, " click logged"));
                ExamViewModel viewModel = examCardFragment.getViewModel();
                // endTime is static, so it is shared with the ExamViewModel that stamped startTime
                // in its constructor, and both are written to preferences right after.
                ExamViewModel.endTime = System.currentTimeMillis();
                viewModel.getPrefRepo().setExamStartTime(ExamViewModel.startTime);
                viewModel.getPrefRepo().setExamFinishTime(ExamViewModel.endTime);
                // Every card except the closing tab, each followed by a comma
                StringBuilder sb = new StringBuilder();
                // Example: cardCount 4 with que {7, 12, 3, 40} stores "7,12,3,", which leaves out
                // the last entry and keeps the trailing comma. A cardCount of 1 or less stores an
                // empty string.
                int count = viewModel.cardCount - 1;
                if (count > 0) {
                    while (true) {
                        int nextIndex = index + 1;
                        sb.append(viewModel.getQue()[index]);
                        sb.append(",");
                        if (nextIndex >= count) {
                            break;
                        }
                        index = nextIndex;
                    }
                }
                viewModel.getPrefRepo().setStringWeNeed(sb.toString());
                NavController navController = NavHostFragment.findNavController(examCardFragment);
                navController.navigate(R.id.action_examWordsNumsByOneFragment_to_beforeAnswerFragment, new Bundle(), null);
                return;
            }
            KotlinIntrinsics.throwUninitializedProperty("mFirebaseAnalytics");
            throw null;
        } else {
            ExamCardFragment examCardFragment = this.fragment;
            // Reads the tip mode and falls back to the image value when the preference is absent,
            // so an unset preference takes the image branch.
            String tipMode = examCardFragment.getPrefRepo().prefs.getString(examCardFragment.getString(R.string.pref_option_chosen_tip_mode), examCardFragment.getString(R.string.image_value));
            if (KotlinIntrinsics.areEqual(tipMode, examCardFragment.getString(R.string.image_value))) {
                NavController navController = NavHostFragment.findNavController(examCardFragment);
                ExamViewModel.CardDeck cardDeck = examCardFragment.getViewModel().cardDeck;
                Integer position = examCardFragment.position;
                // position must be set; a null position makes checkNotNull fail before anything is
                // navigated.
                KotlinIntrinsics.checkNotNull(position);
                // The drawn value at the card's position goes to the tip screen as helpN, and
                // isNum is always true.
                int helpN = cardDeck.getQueValue(position.intValue());
                Bundle bundle = new Bundle();
                bundle.putInt("helpN", helpN);
                bundle.putBoolean("isNum", true);
                navController.navigate(R.id.action_examWordsNumsByOneFragment_to_helpNFragment, bundle, null);
                return;
            }
            // 0 is View.VISIBLE, and HideMessageTip sets 8, View.GONE. The text tip therefore
            // stays visible until that action runs through launchInViewScope with 1500L.
            examCardFragment.getRootView().messageTip.setVisibility(0);
            TextView textView = examCardFragment.getRootView().messageTip;
            ViewScopes.launchInViewScope(textView, 1500L, null, new HideMessageTip(examCardFragment), 2);
        }
    }
}
