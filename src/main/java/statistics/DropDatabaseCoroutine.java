/*
 * Suspend body that empties the view model's database, clears its active-day flags and reloads its
 * results. Nothing in it suspends, so invokeSuspend finishes in one pass.
 */
package statistics;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

/**
 * Background work to drop all records from database and reset the active days.
 */
@DebugMetadata(c = "renlalin.memo.ui.main.statistics.StatisticsViewModel$dropDB$1", f = "StatisticsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DropDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StatisticsViewModel viewModel;

    public DropDatabaseCoroutine(StatisticsViewModel viewModel, Continuation<? super DropDatabaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same view model and the caller's
        // completion.
        return (Continuation<Unit>) (Continuation) new DropDatabaseCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds that instance and runs its body directly, with Unit as the resume value.
        return ((DropDatabaseCoroutine) (Continuation) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure, before any data is touched.
        ResultKt.throwOnFailure(value);
        // Deletion must come before getResults below, or the reload would return the old rows.
        viewModel.database.deleteAll();
        Arrays.fill(viewModel.activeDays, false);
        // The filters read the view model's results, so they are reloaded too: now empty.
        viewModel.results = viewModel.database.getResults();
        Timber.Forest.d("database_dropped");
        return Unit.INSTANCE;
    }
}
