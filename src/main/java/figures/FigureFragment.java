/*
 * Builds each page of the figures exam by one from the controller in the parent fragment's view
 * model, so all pages share one run and one clock. A figure page shows the drawable whose code
 * came in the arguments. The -1 page ends the run and opens the calculations screen.
 */
package figures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import databinding.FragExamLastScreenBinding;
import common.AppUtils;
import figuresbinding.FragExamFigureBinding;
import renlalin.memo.R;
import renlalin.memo.feature.figures.memorization.exam.ExamFiguresByOneFragment;

/**
 * One page of the figures exam by one: the figure "arg_current_figure_code", or (for -1) the last
 * page, whose button ends memorizing and goes on to the calculations step.
 */
public final class FigureFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FiguresController controller = ((ExamFiguresByOneFragment) requireParentFragment()).getViewModel().controller;
        int code = requireArguments().getInt("arg_current_figure_code");
        if (code == -1) {
            FragExamLastScreenBinding binding = FragExamLastScreenBinding.inflate(inflater, container, false);
            binding.btnMemorized.setOnClickListener(v -> {
                // finish stops the clock and saves the run before the screen is left.
                controller.finish();
                AppUtils.findNavController(this).navigate(R.id.calculationsFragment);
            });
            return binding.getRoot();
        }
        FragExamFigureBinding binding = FragExamFigureBinding.inflate(inflater, container, false);
        // Any code other than -1 must be 0..11, or the array lookup throws.
        binding.ivFigure.setImageResource(FiguresController.FIGURES[code]);
        return binding.getRoot();
    }
}
