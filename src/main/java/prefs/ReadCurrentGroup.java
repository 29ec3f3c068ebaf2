/*
 * Coroutine body that returns the last open lesson group from TutorialPrefs. It implements the
 * Kotlin runtime's SuspendLambda contract directly, so Java code can hand it to runBlocking.
 */
package prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The suspend block that reads the stored lesson group, for runBlocking. */
public final class ReadCurrentGroup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final TutorialPrefs prefs;

    public ReadCurrentGroup(TutorialPrefs prefs, Continuation<? super ReadCurrentGroup> completion) {
        super(2, (Continuation) completion);
        this.prefs = prefs;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance with the same prefs, so no continuation state is shared
        // between runs.
        return (Continuation) new ReadCurrentGroup(prefs, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ((ReadCurrentGroup) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the group is read at
        // once, as nothing here suspends.
        ResultKt.throwOnFailure(result);
        return prefs.getCurrentGroup();
    }
}
