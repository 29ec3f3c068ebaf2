/*
 * Answers taps on the pie chart with a SnackBar naming the touched slice. Both callbacks dismiss
 * the SnackBar stored in the fragment first, and the new one is stored back into that shared field
 * before it is shown.
 */
package statistics;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A listener shows SnackBars, when pie chart item is touched
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener {

    public final StatisticsFragment fragment;

    public ChartSelectionListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected() {
        Snackbar errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.dismiss();
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        if (entry == null) {
            return;
        }
        Snackbar errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.dismiss();
        }
        // With empty combined results, only the dismissal above happens.
        if (!fragment.combinedList.isEmpty()) {
            // Assumes the chart delivers PieEntry objects; another Entry type fails this cast.
            PieEntry pieEntry = (PieEntry) entry;

            // Truncates the slice value, e.g. 3.0 gives 3.
            int percentage = (int) pieEntry.getValue();
            String message = "";
            message += pieEntry.getLabel() + ": " + percentage + " ";
            message += fragment.getString(R.string.chart_value_selected_out_of);
            // selectedMode is the total set by StatisticsChartObserver, so a deck slice of 3 among
            // 10 results shows its label, 3, the resource text and 10.
            message += " " + fragment.selectedMode;
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            Snackbar errorMessage = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
            View snackbarView = errorMessage.getView();
            View snackbarText = snackbarView.findViewById(R.id.snackbar_text);
            ((TextView) snackbarText).setMaxLines(9);
            ((TextView) snackbarText).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // Stored before show() so the next tap or onNothingSelected can dismiss it.
            fragment.snackbar = errorMessage;
            errorSnackbar = fragment.snackbar;
            if (errorSnackbar != null) {
                errorSnackbar.show();
            }
        }
    }
}
