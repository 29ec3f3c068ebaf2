package tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;
import renlalin.memo.feature.cards.memorization.exam.ExamCardsByOneFragment;

/** Tab titles of an exam pager: 1, 2, ... and, on the last page, the step that comes next. */
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final Fragment fragment;

    public TabTitleConfigurator(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ViewPager2 pager = ((ExamCardsByOneFragment) fragment).binding.viewPager;
        tab.setText(position + 1 == pager.getAdapter().getItemCount()
                ? fragment.getString(R.string.to_next_fragment) : String.valueOf(position + 1));
    }
}
