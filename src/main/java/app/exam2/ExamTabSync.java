/*
 * Serves the exam pager in two ways: it builds the label for each tab position, and for each value
 * it receives it moves the pager on by one page. Both paths read cardCount from the fragment's
 * view model. The last position is the closing tab, and the pager is never moved past it.
 */
package app.exam2;

import androidx.lifecycle.f0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TabPagerBinding2;

import com.google.android.material.tabs.TabLayout;

import renlalin.memo.R;
import renlalin.memo.ui.main.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;

import intrinsics.KotlinIntrinsics;

/** Labels the exam tabs and moves the pager on when the next card is due. */
public final class ExamTabSync implements com.google.android.material.tabs.c_2.b_2, f0_2 {

    public final ExamWordsNumsByOneFragment fragment;

    @Override
    public void b(TabLayout.g_2 tab, int i) {
        // Example: cardCount 6 gives labels 1 to 5, each followed by unitName, for positions 0 to
        // 4, and the to_next_fragment text at position 5.
        ExamWordsNumsByOneFragment examWordsNumsByOneFragment = this.fragment;
        // The last tab leads on to the next screen, all others show their card number
        String string = i == examWordsNumsByOneFragment.getViewModel().cardCount - 1 ? examWordsNumsByOneFragment.requireContext().getString(R.string.to_next_fragment) : "" + (i + 1) + examWordsNumsByOneFragment.getViewModel().unitName;
        tab.a(string);
    }

    public ExamTabSync(ExamWordsNumsByOneFragment fragment, int i) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void i(Object value) {
        ExamWordsNumsByOneFragment examWordsNumsByOneFragment = this.fragment;
        TabPagerBinding2 binding = examWordsNumsByOneFragment.binding;
        KotlinIntrinsics.checkNotNull(binding);
        // The pager advances only when it isn't on the last page, so auto-advance stops at the
        // closing tab. binding must be non-null, or checkNotNull fails.
        if (binding.pager.getCurrentItem() != examWordsNumsByOneFragment.getViewModel().cardCount - 1) {
            TabPagerBinding2 binding2 = examWordsNumsByOneFragment.binding;
            KotlinIntrinsics.checkNotNull(binding2);
            ViewPager2 viewPager2 = binding2.pager;
            TabPagerBinding2 binding3 = examWordsNumsByOneFragment.binding;
            KotlinIntrinsics.checkNotNull(binding3);
            ViewPager2 viewPager22 = binding3.pager;
            viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
            viewPager2.setCurrentItem(viewPager22.getCurrentItem());
        }
    }
}
