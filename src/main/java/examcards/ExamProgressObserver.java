/*
 * Advances the cards exam pager by one page for each change of the observed tick and stops at the
 * last page. The tick's value itself is ignored.
 */
package examcards;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import renlalin.memo.feature.cards.memorization.exam.ExamCardsByOneFragment;

/** Auto-next: each tick moves the pager to the next card, up to the last page. */
public final class ExamProgressObserver implements Observer<Integer> {
    private final ExamCardsByOneFragment fragment;

    public ExamProgressObserver(ExamCardsByOneFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer tick) {
        ViewPager2 pager = fragment.binding.viewPager;
        if (pager.getCurrentItem() + 1 < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
