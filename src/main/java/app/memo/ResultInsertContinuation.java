/*
 * Runs as a Kotlin coroutine body that inserts one result entry into the exam view model's
 * database and completes with Unit. invoke uses create to build a fresh instance bound to the
 * given completion, then runs its body at once. The body makes a single insert call with no
 * suspension point.
 */
package app.memo;

import app.entry.ResultEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "renlalin.memo.ui.main.result.ResultViewModel$insert$2",
        f = "ResultViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ResultInsertContinuation extends SuspendLambda implements Function2
{
    public final MemoExamViewModel viewModel;
    public final ResultEntry entry;

    @Override
    public final Object invokeSuspend(Object $result)
    {
        // If the resumed result carries a failure, this rethrows it and the insert is skipped.
        ResultKt.throwOnFailure($result);
        this.viewModel.database.insert(this.entry);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion)
    {
        return (Continuation<Unit>) (Continuation) (new ResultInsertContinuation(this.viewModel, this.entry, (Continuation) completion));
    }

    @Override
    public Object invoke(Object scope, Object completion)
    {
        return ((ResultInsertContinuation) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ResultInsertContinuation(MemoExamViewModel viewModel, ResultEntry entry, Continuation<? super ResultInsertContinuation> continuation)
    {
        // Arity 2 matches Function2's two arguments, the scope and the completion.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.entry = entry;
    }
}
