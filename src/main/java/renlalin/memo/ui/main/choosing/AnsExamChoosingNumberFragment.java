/*
 * Runs one step of a number-choosing quiz in which the user picks a number for the current item
 * from up to six buttons. A click stores the button's number in the exam model's ansNumbers at
 * currentIndex. navigateNext then calls advance() at a point that depends on the settings, and
 * either redraws the progress and choices or saves the answers and navigates to the recheck
 * screen. onViewCreated must attach the listeners and draw the first progress and choices, and all
 * view access depends on the binding set between onCreateView and onDestroyView.
 */
package renlalin.memo.ui.main.choosing;

import base.KotlinUnit;
import base.Lazy;
import base.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.choosing.coroutines.AnsExamChoosingViewModel;

import app.databinding.AnsExamNumbersBinding;

import app.memorise.Preferences;

import nav.NavigationHelper;

import java.util.Iterator;

import intrinsics.KotlinIntrinsics;

import functions.Action;
import functions.ParamAction;

import reflect.ClassRef;

import util.CoroutineUtils;

import util.ConfigLocales;

import injection.DefinitionErrors;

import viewmodel.ViewModelResolver;

import renlalin.memo.R;

public final class AnsExamChoosingNumberFragment extends Fragment implements View.OnClickListener {

    public AnsExamNumbersBinding binding;
    /**
     * Fetched from the fragment's dependency container on first use; navigateNext reads it on
     * every step to pick the branch.
     */
    public final Lazy settingsModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new Action() {
                @Override
                public Object invoke() {
                    return DefinitionErrors.getContainer(AnsExamChoosingNumberFragment.this).get(ClassRef.of(Preferences.class), null, null);
                }
            });

    public final Preferences getSettingsModel() {
        return (Preferences) settingsModel.getValue();
    }

    /**
     * Resolved via ViewModelResolver with this fragment as owner; it holds the currentIndex,
     * wordCount, choices and answer array that this screen reads and writes.
     */
    public final Lazy examModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new Action() {
                @Override
                public Object invoke() {
                    return ViewModelResolver.resolve(AnsExamChoosingNumberFragment.this, null, ClassRef.of(AnsExamChoosingViewModel.class), null);
                }
            });

    public final AnsExamChoosingViewModel getExamModel() {
        return (AnsExamChoosingViewModel) examModel.getValue();
    }

    public final void navigateNext() {
        // This condition is the exact negation of the one below, so advance() runs here only on
        // the path that also checks against wordCount.
        if (!getSettingsModel().isReverseRecallMode() || getSettingsModel().getMemoriseMode() == 3) {
            getExamModel().advance();
        }
        if (getSettingsModel().isReverseRecallMode() && getSettingsModel().getMemoriseMode() != 3) {
            // The check comes before advance(). Example: with currentIndex 3 the answer just
            // stored stays at slot 3, then advance() runs and the screen redraws; at 0 nothing
            // advances, so index 0 is the last answer taken before saving.
            if (getExamModel().currentIndex != 0) {
                getExamModel().advance();
                showNumbers();
                showProgress();
            } else {
                getExamModel().saveAnswers();
                NavController navController = NavHostFragment.findNavController(AnsExamChoosingNumberFragment.this);
                KotlinIntrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Both finishing branches save first and then go to the same destination with an
                // empty Bundle.
                navController.navigate(R.id.action_ansExamChoosingNumberFragment_to_reCheckFragment, new Bundle(), null);
            }
        } else {
            // The check comes after advance(). With wordCount 10 the screen keeps redrawing until
            // advance() leaves currentIndex at 10, and that call saves instead.
            if (getExamModel().currentIndex != getExamModel().wordCount) {
                showProgress();
                showNumbers();
            } else {
                getExamModel().saveAnswers();
                NavController navController = NavHostFragment.findNavController(AnsExamChoosingNumberFragment.this);
                KotlinIntrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(R.id.action_ansExamChoosingNumberFragment_to_reCheckFragment, new Bundle(), null);
            }
        }
    }

    /**
     * The model reshuffles on every call, including the first from onViewCreated. The first two
     * choices are read without a size check, so choices must hold at least two entries.
     */
    public final void showNumbers() {
        getExamModel().shuffleChoices();
        KotlinIntrinsics.checkNotNull(binding);
        // Choices are boxed Numbers shown as their int value; onClick parses this text back into
        // the answer.
        binding.firstChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(0)).intValue()));
        binding.secondChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(1)).intValue()));
        if (getExamModel().choices.size() > 2) {
            binding.thirdChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(2)).intValue()));
        } else {
            // Value 4 is View.INVISIBLE, so the button keeps its slot in the layout. Nothing in
            // this class sets it visible again.
            binding.thirdChoiceButton.setVisibility(4);
        }
        if (getExamModel().choices.size() > 3) {
            binding.fourthChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(3)).intValue()));
        } else {
            binding.fourthChoiceButton.setVisibility(4);
        }
        if (getExamModel().choices.size() > 4) {
            binding.fifthChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(4)).intValue()));
        } else {
            binding.fifthChoiceButton.setVisibility(4);
        }
        if (getExamModel().choices.size() > 5) {
            binding.sixthChoiceButton.setText(String.valueOf(((Number) getExamModel().choices.get(5)).intValue()));
        } else {
            binding.sixthChoiceButton.setVisibility(4);
        }
    }

    public final void showProgress() {
        KotlinIntrinsics.checkNotNull(binding);
        // Shows a one-based position: currentIndex 0 with wordCount 10 passes 1 and 10 to
        // x_from_n.
        binding.progressText.setText(requireContext().getString(R.string.x_from_n, getExamModel().currentIndex + 1, getExamModel().wordCount));
    }

    @Override
    public void onClick(View v) {
        KotlinIntrinsics.checkNotNullParameter(v, "v");
        // The clicked view is matched against the six button ids. A view that matches none changes
        // nothing.
        int id = v.getId();
        KotlinIntrinsics.checkNotNull(binding);
        if (id == binding.firstChoiceButton.getId()) {
            // The slot is written before navigateNext moves currentIndex, so the answer lands on
            // the item that was on screen. The value comes from the button's text, not from
            // choices.
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.firstChoiceButton.getText().toString());
            navigateNext();
        } else if (id == binding.secondChoiceButton.getId()) {
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.secondChoiceButton.getText().toString());
            navigateNext();
        } else if (id == binding.thirdChoiceButton.getId()) {
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.thirdChoiceButton.getText().toString());
            navigateNext();
        } else if (id == binding.fourthChoiceButton.getId()) {
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.fourthChoiceButton.getText().toString());
            navigateNext();
        } else if (id == binding.fifthChoiceButton.getId()) {
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.fifthChoiceButton.getText().toString());
            navigateNext();
        } else if (id == binding.sixthChoiceButton.getId()) {
            getExamModel().getAnsNumbers()[getExamModel().currentIndex] = Integer.parseInt(binding.sixthChoiceButton.getText().toString());
            navigateNext();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Unused reads left over from the inlined binding inflate helper.
        int bindingId = AnsExamNumbersBinding.BINDING_ID;
        androidx.databinding.d_2 defaultComponent = f_2.a;
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = (AnsExamNumbersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_ans_exam_vocab_numbers, container, false, null);
        KotlinIntrinsics.checkNotNull(binding);
        View root = binding.mRoot;
        KotlinIntrinsics.checkNotNullExpressionValue(root, "bindingNums.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree; until the next onCreateView, any call to showNumbers or
        // showProgress would find the binding null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KotlinIntrinsics.checkNotNull(binding);
        // All six buttons get this fragment as listener, including any that showNumbers later
        // hides.
        Button[] buttons = {binding.firstChoiceButton, binding.secondChoiceButton, binding.thirdChoiceButton, binding.fourthChoiceButton, binding.fifthChoiceButton, binding.sixthChoiceButton};
        for (Iterator iterator = ConfigLocales.listOf(buttons).iterator(); iterator.hasNext();) {
            View button = (View) iterator.next();
            button.setOnClickListener(this);
        }
        // Draws the state for whatever currentIndex the shared model already holds; after this
        // only navigateNext redraws.
        showProgress();
        showNumbers();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        KotlinIntrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // The lambda only null-checks the callback object and then acts through this fragment's
        // navigation controller.
        androidx.activity.f_2.a(onBackPressedDispatcher, this, false, new ParamAction() {
            @Override
            public Object invoke(Object callback) {
                KotlinIntrinsics.checkNotNullParameter((androidx.activity.d_2) callback, "$this$addCallback");
                NavigationHelper.findNavController(AnsExamChoosingNumberFragment.this).i();
                return KotlinUnit.INSTANCE;
            }
        }, 2);
        KotlinIntrinsics.checkNotNull(binding);
        // The question text is fixed for every item; only the progress and choices change between
        // steps.
        binding.questionText.setText(requireContext().getString(R.string.what_number_was));
    }
}
