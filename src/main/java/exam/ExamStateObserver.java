/*
 * Steps a by-one exam pager forward on each change of an observed tick. The tick's value is never
 * read; only the fact that it changed counts. At the last page, further ticks do nothing.
 */
package exam;

import androidx.lifecycle.Observer;

import renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;

/** Auto-next: each tick moves the pager to the next page, up to the last one. */
public final class ExamStateObserver implements Observer<Integer> {
    private final ExamWordsNumsByOneFragment fragment;

    public ExamStateObserver(ExamWordsNumsByOneFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer tick) {
        androidx.viewpager2.widget.ViewPager2 pager = fragment.binding.viewPager;
        if (pager.getCurrentItem() + 1 < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
