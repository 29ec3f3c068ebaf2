/*
 * Advances the figures pager from an elapsed-time value: each new count of seconds becomes a page
 * index, using the time per figure from settings.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import settings.SettingsDataStore;
import renlalin.memo.feature.figures.memorization.exam.ExamFiguresByOneFragment;

/** Auto-next: the pager shows the figure that the time spent has reached, up to the last page. */
public final class TimeObserver implements Observer<Long> {
    private final ExamFiguresByOneFragment fragment;

    public TimeObserver(ExamFiguresByOneFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Long seconds) {
        float perFigure = ((SettingsDataStore) fragment.featureFlags.getValue()).getTimePerObject();
        ViewPager2 pager = fragment.binding.viewPager;
        // Seconds divided by time per figure, capped at the last page: 7 s at 2.5 s per figure
        // gives 2.8, cut to page 2.
        int page = Math.min((int) (seconds / perFigure), pager.getAdapter().getItemCount() - 1);
        // Only moves forward, so a page the user has already swiped past is not pulled back.
        if (page > pager.getCurrentItem()) {
            pager.setCurrentItem(page);
        }
    }
}
