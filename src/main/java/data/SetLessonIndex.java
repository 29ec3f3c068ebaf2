/*
 * A coroutine block that passes one item count to SettingsDataStore through setCount. The captured
 * store and count are copied into a new instance by create whenever a fresh continuation is
 * supplied. invoke runs that new instance straight away, and invokeSuspend finishes in one step
 * because nothing in it suspends.
 */
package data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsDataStore;

/** Sets how many items a lesson's test asks for. */
public final class SetLessonIndex extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsDataStore store;
    public final int value;

    public SetLessonIndex(SettingsDataStore store, int value, Continuation<? super SetLessonIndex> completion) {
        super(2, (Continuation) completion);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object arg, Continuation<?> completion) {
        return (Continuation) new SetLessonIndex(store, value, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ((SetLessonIndex) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws the carried exception when the result is a failure, so setCount runs only after a
        // normal resume.
        ResultKt.throwOnFailure(result);
        store.setCount(value);
        return Unit.INSTANCE;
    }
}
