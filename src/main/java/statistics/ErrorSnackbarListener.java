/*
 * Answers taps on the bar chart by loading the text for the tapped result and showing it in a
 * SnackBar that replaces the fragment's previous one. The bar's x value is used as the position in
 * the fragment's combinedList, matching how StatisticsChartObserver numbers the bars. The text
 * comes from ResultLoader through a shared Ref holder, filled while runBlocking waits.
 */
package statistics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;

/**
 * A listener of the bar chart: loads the details of the selected result and shows them
 * in a SnackBar.
 */
public final class ErrorSnackbarListener implements OnChartValueSelectedListener {

    public final StatisticsFragment fragment;

    public ErrorSnackbarListener(StatisticsFragment fragment) {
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
        // Truncates x to an index; it must lie within combinedList, or get throws
        // IndexOutOfBoundsException.
        int index = (int) entry.getX();

        StatisticsViewModel model = fragment.getViewModel();
        int resultId = fragment.combinedList.get(index).id;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
        String emptyString = context.getString(R.string.empty_string);
        Intrinsics.checkNotNullExpressionValue(emptyString, "context.getString(R.string.empty_string)");
        // Starts as the empty_string resource, so that text is shown if the loader leaves the
        // holder unchanged.
        ref.element = emptyString;

        Objects.requireNonNull(model);
        ResultLoader coroutine = new ResultLoader(model, resultId, ref, context);
        // blocks until the message of the selected result is loaded
        try {
            // Any failure from the load, checked or not, leaves this method unchanged through
            // sneakyThrow, and no SnackBar is shown.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> coroutine.load(continuation));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        String message = ref.element;
        ViewDataBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        Snackbar errorMessage = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        View snackbarView = errorMessage.getView();
        View snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        ((TextView) snackbarText).setMaxLines(9);
        ((TextView) snackbarText).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Kept in the shared field so the next tap or onNothingSelected dismisses it.
        fragment.snackbar = errorMessage;
        errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.show();
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
