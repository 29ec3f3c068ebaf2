/*
 * Records a figure tapped on the answering screen as the answer for the current slot of
 * AnswerExamViewModel. The answer is stored as the figure's code in text, such as "7". If that
 * filled the last slot, answering ends through StopExamListener.finish; otherwise only the counter
 * is updated.
 */
package handlers;

import android.view.View;

import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;

import exam.AnswerExamViewModel;
import examactions.StopExamListener;
import figureitems.FigureItem;
import renlalin.memo.feature.figures.memorization.answering.AnsExamChoosingFiguresFragment;

/** A figure chosen on the answering screen answers the current one; after the last, the re-check follows. */
public final class ItemClickHandler implements OnItemClickListener {
    private final AnsExamChoosingFiguresFragment fragment;

    public ItemClickHandler(AnsExamChoosingFiguresFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Item item, View view) {
        AnswerExamViewModel viewModel = fragment.getViewModel();
        boolean backward = viewModel.getDirection().isBackward();
        // Going forward, advancing first makes position-1 the slot just answered. With total 3,
        // position 2 becomes 3, index 2 is written, and 3 == total ends answering. Going backward,
        // the write comes first and answering ends at position 0.
        if (!backward) viewModel.advance(1);
        viewModel.numberAnswers[viewModel.position - 1] = String.valueOf(((FigureItem) item).code);
        if (backward) viewModel.advance(1);
        if (viewModel.position == (backward ? 0 : viewModel.total)) {
            StopExamListener.finish(fragment);
        } else {
            fragment.updateCounter();
        }
    }
}
