package statistics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import java.util.Objects;

import mb.p_2;

/**
 * A listener of the bar chart: loads the details of the selected result and shows them
 * in a SnackBar.
 */
public final class ErrorSnackbarListener implements o3.d_2 {

    public final StatisticsFragment fragment;

    public ErrorSnackbarListener(StatisticsFragment fragment) {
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
        // The value is truncated to int and used directly as a position in combinedList. It must
        // lie between 0 and size minus 1, or get throws.
        int index = (int) entry.b();

        StatisticsViewModel model = fragment.getViewModel();
        int resultId = fragment.combinedList.get(index).id;
        Context context = fragment.requireContext();
        k5.h_2.d(context, "requireContext()");

        p_2<String> ref = new p_2<>();
        // ref starts with this resource text and is shown as is if the loader leaves ref
        // unchanged.
        String emptyString = context.getString(R.string.empty_string);
        k5.h_2.d(emptyString, "context.getString(R.string.empty_string)");
        ref.o = emptyString;

        Objects.requireNonNull(model);
        ResultLoader coroutine = new ResultLoader(model, resultId, ref, context, null);
        // blocks until the message of the selected result is loaded
        try {
            // This runs on the calling thread, so the listener does not return until loading ends.
            kotlinx.coroutines.a_2.c(null, coroutine, 1, null);
        } catch (Throwable thrown) {
            // Anything the loader throws reaches the caller unchanged, checked exceptions
            // included, without being wrapped.
            throw sneakyThrow(thrown);
        }
        String message = ref.o;
        ViewDataBinding binding = fragment.binding;
        k5.h_2.c(binding);
        Snackbar errorMessage = Snackbar.j(binding.e, message, Snackbar.LENGTH_LONG);
        View snackbarView = errorMessage.c;
        View snackbarText = snackbarView.findViewById(R.id.snackbar_text);
        ((TextView) snackbarText).setMaxLines(9);
        ((TextView) snackbarText).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The SnackBar is kept in the fragment so the next selection or deselection can act on it.
        fragment.snackbar = errorMessage;
        errorSnackbar = fragment.snackbar;
        if (errorSnackbar != null) {
            errorSnackbar.k();
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
