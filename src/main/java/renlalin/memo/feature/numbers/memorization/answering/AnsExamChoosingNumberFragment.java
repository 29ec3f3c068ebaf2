/*
 * Runs the multiple-choice answering step of a numbers exam, where each question shows up to six
 * candidate numbers and tapping one stores its text as the answer. onViewCreated wires the buttons
 * and draws the first question. onClick records the answer and calls advance, which moves the view
 * model on and then either redraws through showNumbers and showProgress or finishes answering and
 * navigates to the re-check screen. Question state lives in the view model, resolved lazily and
 * scoped to this fragment. The binding exists only between onCreateView and onDestroyView.
 */
package renlalin.memo.feature.numbers.memorization.answering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import renlalin.memo.R;

import common.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import databinding.FragAnsExamVocabNumbersBinding2;

import numbersviewmodel.AnsExamViewModel;

public final class AnsExamChoosingNumberFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. The checkNotNull calls throw if a method
     * touches it outside that window.
     */
    public FragAnsExamVocabNumbersBinding2 binding;
    public final Lazy viewModelLazy;

    public AnsExamChoosingNumberFragment() {
        final FragmentSupplier viewModelFactory = new FragmentSupplier(this);
        // NONE skips locking, so the view model should be first read on the thread that uses it
        // afterwards. FragmentSupplier hands this fragment over as the ViewModelStoreOwner, tying
        // the view model to this fragment's store.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, viewModelFactory));
    }

    public final AnsExamViewModel getViewModel() {
        return (AnsExamViewModel) viewModelLazy.getValue();
    }

    public final void advance() {
        // In forward order, or whenever mode is 3, the view model moves on before the end check,
        // so the index tested below is already the next one.
        if (!getViewModel().settings.isReversedOrder() || getViewModel().mode.getValue() == 3) {
            getViewModel().moveToNextQuestion();
        }
        // Reversed order checks for index 0 before moving. The question at index 0 is therefore
        // answered last, and answering it ends the step.
        if (getViewModel().settings.isReversedOrder() && getViewModel().mode.getValue() != 3) {
            if (getViewModel().currentIndex != 0) {
                getViewModel().moveToNextQuestion();
                showNumbers();
                showProgress();
            } else {
                getViewModel().finishAnswering();
                AppUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_ansExamChoosingNumberFragment_to_reCheckFragment));
            }
        } else if (getViewModel().currentIndex != getViewModel().totalCount) {
            showProgress();
            showNumbers();
        } else {
            getViewModel().finishAnswering();
            AppUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_ansExamChoosingNumberFragment_to_reCheckFragment));
        }
    }

    public final void showNumbers() {
        // The first two choices are read without a size check, so generateChoices must leave at
        // least two entries. From the third on, a slot with no choice hides its button: with 4
        // choices, buttons 1 to 4 show numbers and buttons 5 and 6 become invisible.
        getViewModel().generateChoices();
        Intrinsics.checkNotNull(binding);
        // Each choice is shown as its int value, and this text is what onClick later stores as the
        // answer.
        binding.btnChoice1.setText(String.valueOf(((Number) getViewModel().choices.get(0)).intValue()));
        Intrinsics.checkNotNull(binding);
        binding.btnChoice2.setText(String.valueOf(((Number) getViewModel().choices.get(1)).intValue()));
        if (getViewModel().choices.size() > 2) {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice3.setText(String.valueOf(((Number) getViewModel().choices.get(2)).intValue()));
        } else {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice3.setVisibility(View.INVISIBLE);
        }
        if (getViewModel().choices.size() > 3) {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice4.setText(String.valueOf(((Number) getViewModel().choices.get(3)).intValue()));
        } else {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice4.setVisibility(View.INVISIBLE);
        }
        if (getViewModel().choices.size() > 4) {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice5.setText(String.valueOf(((Number) getViewModel().choices.get(4)).intValue()));
        } else {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice5.setVisibility(View.INVISIBLE);
        }
        if (getViewModel().choices.size() > 5) {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice6.setText(String.valueOf(((Number) getViewModel().choices.get(5)).intValue()));
        } else {
            Intrinsics.checkNotNull(binding);
            binding.btnChoice6.setVisibility(View.INVISIBLE);
        }
    }

    public final void showProgress() {
        Intrinsics.checkNotNull(binding);
        // The index is shown 1-based: currentIndex 0 with totalCount 10 passes 1 and 10 to
        // x_from_n.
        binding.tvProgress.setText(requireContext().getString(
                R.string.x_from_n,
                getViewModel().currentIndex + 1,
                getViewModel().totalCount
        ));
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        
        // The id is compared against the six choice buttons in turn, and a click from any other
        // view does nothing.
        int id = v.getId();
        Intrinsics.checkNotNull(binding);
        if (id == binding.btnChoice1.getId()) {
            // The answer is written before advance runs, which may move currentIndex. This puts
            // the text in the slot of the question just shown.
            getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice1.getText().toString();
            advance();
        } else {
            Intrinsics.checkNotNull(binding);
            if (id == binding.btnChoice2.getId()) {
                getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice2.getText().toString();
                advance();
            } else {
                Intrinsics.checkNotNull(binding);
                if (id == binding.btnChoice3.getId()) {
                    getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice3.getText().toString();
                    advance();
                } else {
                    Intrinsics.checkNotNull(binding);
                    if (id == binding.btnChoice4.getId()) {
                        getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice4.getText().toString();
                        advance();
                    } else {
                        Intrinsics.checkNotNull(binding);
                        if (id == binding.btnChoice5.getId()) {
                            getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice5.getText().toString();
                            advance();
                        } else {
                            Intrinsics.checkNotNull(binding);
                            if (id == binding.btnChoice6.getId()) {
                                getViewModel().getAnswers()[getViewModel().currentIndex] = binding.btnChoice6.getText().toString();
                                advance();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_ans_exam_vocab_numbers, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment, which can outlive its view on the back stack,
        // from holding the destroyed view tree.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // All six buttons share this fragment as listener, including any that showNumbers hides.
        for (Object o : CollectionsKt.listOf(new Button[]{binding.btnChoice1, binding.btnChoice2, binding.btnChoice3,
                binding.btnChoice4, binding.btnChoice5, binding.btnChoice6})) {
            Button btn = (Button) o;
            btn.setOnClickListener(this);
        }
        
        showProgress();
        showNumbers();

        final OnBackPressedDispatcher onBackPressedDispatcher =
                requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        class BackPressedAction extends Lambda implements Function1 {

            BackPressedAction() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                final OnBackPressedCallback addCallback = (OnBackPressedCallback) o;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");

                AppUtils.findNavController(AnsExamChoosingNumberFragment.this).popBackStack();
                return Unit.INSTANCE;
            }
        }
        // The callback is registered with the fragment as lifecycle owner and enabled from the
        // start. While the fragment is started, a back press pops the navigation back stack
        // instead of reaching the activity's default handling.
        OnBackPressedDispatcherKt.addCallback(
                onBackPressedDispatcher,
                this,
                true,
                new BackPressedAction()
        );
        
        Intrinsics.checkNotNull(binding);
        binding.tvQuestion.setText(requireContext().getString(R.string.what_number_was));
    }
}
