/*
 * Builds each pager page of the by-one exam from the controller held by the parent fragment's view
 * model, so every page and the parent share one run. A normal page shows controller.itemText for
 * its position. The -1 page instead ends the run and opens the calculations screen.
 */
package exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import databinding.FragExamLastScreenBinding;
import databinding.FragExamObjectBinding;
import common.AppUtils;
import renlalin.memo.R;
import renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;

/**
 * One page of the exam by one: the object at "arg_word_number_int", or (for -1) the last page,
 * whose button ends memorizing and goes on to the calculations step.
 */
public final class WordNumberFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireParentFragment throws when this page has no parent fragment, and the cast needs
        // that parent to be an ExamWordsNumsByOneFragment.
        ExamController controller =
                ((ExamWordsNumsByOneFragment) requireParentFragment()).getViewModel().examController;
        int position = requireArguments().getInt("arg_word_number_int");
        if (position == -1) {
            FragExamLastScreenBinding binding = FragExamLastScreenBinding.inflate(inflater, container, false);
            binding.btnMemorized.setOnClickListener(v -> {
                // finish runs before navigate, so the run is closed before the screen is left.
                controller.finish();
                AppUtils.findNavController(this).navigate(R.id.calculationsFragment);
            });
            return binding.getRoot();
        }
        FragExamObjectBinding binding = FragExamObjectBinding.inflate(inflater, container, false);
        binding.examText.setText(controller.itemText(position));
        binding.buttonHelp.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
