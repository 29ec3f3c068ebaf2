package androidx.fragment.app;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;
import renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;

/** The app's tab titles of the exam by one (placed in this package by the shrinker): 1, 2, ..., then "done". */
public final class y0_2 implements TabLayoutMediator.TabConfigurationStrategy {
    private final ExamWordsNumsByOneFragment fragment;

    public y0_2(ExamWordsNumsByOneFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        boolean last = position == fragment.getViewModel().examController.session.itemCount;
        tab.setText(last ? fragment.getString(R.string.to_next_fragment) : String.valueOf(position + 1));
    }
}
