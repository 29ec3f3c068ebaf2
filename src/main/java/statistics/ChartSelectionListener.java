package statistics;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import i3.l_2;

/**
 * A listener shows SnackBars, when pie chart item is touched
 */
public final class ChartSelectionListener implements o3.d_2 {

    public final StatisticsFragment fragment;

    public ChartSelectionListener(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        Snackbar errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.b(3);
        }
    }

    @Override
    public void b(i3.i_2 entry, k3.c_2 highlight) {
        if (entry == null) {
            return;
        }
        Snackbar errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.b(3);
        }
        // When combinedList is empty, no new SnackBar is shown.
        if (!fragment.combinedList.isEmpty()) {
            l_2 pieEntry = (l_2) entry;

            int percentage = (int) pieEntry.o;
            String message = "";
            // The message is the label, the value, the "out of" text and selectedMode. With 3 of 5
            // results it reads "<label>: 3 <out of> 5".
            message += pieEntry.r + ": " + percentage + " ";
            message += fragment.getString(R.string.chart_value_selected_out_of);
            // selectedMode is the total set by the chart observer on its last redraw.
            message += " " + fragment.selectedMode;
            ViewDataBinding binding = fragment.binding;
            k5.h_2.c(binding);
            Snackbar errorMessage = Snackbar.j(binding.e, message, Snackbar.LENGTH_LONG);
            View snackbarView = errorMessage.c;
            // Allows up to nine lines of text, centered.
            View snackbarText = snackbarView.findViewById(R.id.snackbar_text);
            ((TextView) snackbarText).setMaxLines(9);
            ((TextView) snackbarText).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            fragment.snackbar = errorMessage;
            errorSnackbar = fragment.snackbar;
            if (errorSnackbar != null) {
                errorSnackbar.k();
            }
        }
    }
}
