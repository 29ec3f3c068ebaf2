/*
 * Acts as a bound reference to the fragment's dropDB. It starts clearing the database in the view
 * model's scope, then at once shows a confirmation and sets the refresh flag.
 */
package statistics;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

/**
 * Reference to the fragment's dropDB(): drops the whole database in the background, shows a
 * short SnackBar informing the user about it and asks the view model to refresh.
 */
public final class DropDatabaseAction extends FunctionReferenceImpl implements Function0 {

    public DropDatabaseAction(StatisticsFragment fragment) {
        // Arity 0, with the fragment as bound receiver, which invoke reads back through
        // getBoundReceiver.
        super(0, fragment, StatisticsFragment.class, "dropDB", "dropDB()V", 0);
    }

    @Override
    public Object invoke() {
        StatisticsFragment fragment = (StatisticsFragment) getBoundReceiver();
        StatisticsViewModel model = fragment.getViewModel();
        // launch returns without waiting, so the SnackBar and refresh flag below may be set before
        // the deletion finishes.
        BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DropDatabaseCoroutine(model, null)
        );
        ViewDataBinding binding = fragment.binding;
        // The work is already launched when a missing binding throws, so the database is cleared
        // even then.
        if (binding == null) {
            throw new NullPointerException();
        }
        String message = fragment.getString(R.string.statistics_cleared);
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
        fragment.getViewModel().isRefreshing.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
