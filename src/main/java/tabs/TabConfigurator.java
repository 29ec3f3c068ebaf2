package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;
import renlalin.memo.feature.figures.memorization.exam.ExamFiguresByOneFragment;

/** The tab titles of the figures exam by one: 1, 2, ..., then "done". */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final ExamFiguresByOneFragment fragment;

    public TabConfigurator(ExamFiguresByOneFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        boolean last = position == fragment.getViewModel().controller.exam.figureCount;
        tab.setText(last ? fragment.getString(R.string.to_next_fragment) : String.valueOf(position + 1));
    }
}
