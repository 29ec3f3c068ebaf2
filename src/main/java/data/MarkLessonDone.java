/*
 * A coroutine body that writes one lesson key into ProgressStore when it runs. create copies the
 * captured store and value into a new instance tied to a fresh continuation. invoke builds that
 * instance and runs it at once, and invokeSuspend performs the write without suspending, so one
 * call finishes the whole job.
 */
package data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Stores the lesson whose test starts now, so the test and its result know it. */
public final class MarkLessonDone extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ProgressStore store;
    public final String value;

    public MarkLessonDone(ProgressStore store, String value, Continuation<? super MarkLessonDone> completion) {
        super(2, (Continuation) completion);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object arg, Continuation<?> completion) {
        return (Continuation) new MarkLessonDone(store, value, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ((MarkLessonDone) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result holds an exception, so a failed resume never reaches
        // the write.
        ResultKt.throwOnFailure(result);
        store.setDb(value);
        return Unit.INSTANCE;
    }
}
