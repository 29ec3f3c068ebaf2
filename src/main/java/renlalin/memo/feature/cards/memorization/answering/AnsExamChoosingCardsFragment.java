/*
 * Collects the answers to a cards exam one card at a time. A CardPicker built over the rank and
 * suit views reports the current choice to the selection text and hands each completed choice to
 * the shared AnsExamCardsViewModel. The view model's answer result decides whether the picker
 * resets for the next card or the run ends. Every ending, whether from the last answer or the stop
 * button, goes through finishAnswering, which saves before opening the re-check. The binding
 * exists only between onCreateView and onDestroyView.
 */
package renlalin.memo.feature.cards.memorization.answering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import databinding.FragAnsExamCardsBinding;
import common.AppUtils;
import examcards.AnsExamCardsViewModel;
import examcards.CardPicker;
import renlalin.memo.R;

/**
 * Answer screen of a cards exam: for each card in turn the user picks its rank and suit and
 * goes on; after the last card (or on stop) the answers go to the cards re-check.
 */
public final class AnsExamChoosingCardsFragment extends Fragment {
    public FragAnsExamCardsBinding bindingCards;
    private CardPicker picker;
    /**
     * Resolved on the first getValue through Koin, against this fragment's own ViewModelStore,
     * creation extras and Koin scope.
     */
    public final Lazy<AnsExamCardsViewModel> cardsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            (AnsExamCardsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AnsExamCardsViewModel.class),
                    getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    public AnsExamCardsViewModel getCardsViewModel() {
        return cardsViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bindingCards = DataBindingUtil.inflate(inflater, R.layout.frag_ans_exam_cards, container, false, null);
        AnsExamCardsViewModel viewModel = getCardsViewModel();
        picker = new CardPicker(bindingCards.ranks, bindingCards.suits, viewModel.fullDeck,
                name -> bindingCards.selectionText.setText(name));
        bindingCards.nextButton.setOnClickListener(v -> {
            // Until the picker reports itself complete, a tap is ignored and no partial answer is
            // sent.
            if (!picker.isComplete()) return;
            // answer receives picker.rank + picker.suit. A false result ends the run the same way
            // the stop button does.
            if (viewModel.answer(picker.rank + picker.suit)) {
                picker.clear();
                bindingCards.selectionText.setText("");
                updateCountText();
            } else {
                finishAnswering();
            }
        });
        bindingCards.actionButton.setOnClickListener(v -> finishAnswering());
        updateCountText();
        return bindingCards.getRoot();
    }

    public void updateCountText() {
        AnsExamCardsViewModel viewModel = getCardsViewModel();
        // Shows the 1-based number of the card now being answered. After 2 answers with a total of
        // 52, it passes 3 and 52 to x_from_n.
        bindingCards.tvCurrentCard.setText(getString(R.string.x_from_n, viewModel.getAnswered() + 1, viewModel.total));
    }

    private void finishAnswering() {
        getCardsViewModel().save();
        AppUtils.findNavController(this).navigate(R.id.action_ansExamChoosingCardsFragment_to_cardsReCheckFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed views aren't held; updateCountText needs a live binding.
        bindingCards = null;
    }
}
