/*
 * Titles the tabs of the one-at-a-time exam pager from the session's item count.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;

/** The tab titles of the exam by one: 1, 2, ..., then "done". */
public final class NumberedTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    private final ExamWordsNumsByOneFragment fragment;

    public NumberedTabTitles(ExamWordsNumsByOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The pager has one page more than there are items: with itemCount 3, positions 0 to 2
        // show 1 to 3 and position 3 shows the done text.
        boolean last = position == fragment.getViewModel().examController.session.itemCount;
        tab.setText(last ? fragment.getString(R.string.to_next_fragment) : String.valueOf(position + 1));
    }
}
