/*
 * A coroutine block that passes one start number to SettingsDataStore through setRangeStart.
 * create rebuilds the block around a new continuation, keeping the store and number it captured.
 * invoke runs that rebuilt copy right away, and invokeSuspend returns Unit after one write because
 * it never suspends.
 */
package data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsDataStore;

/** Sets the first number of a numbers lesson's range. */
public final class SetRangeStart extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsDataStore store;
    public final int value;

    public SetRangeStart(SettingsDataStore store, int value, Continuation<? super SetRangeStart> completion) {
        super(2, (Continuation) completion);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object arg, Continuation<?> completion) {
        return (Continuation) new SetRangeStart(store, value, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ((SetRangeStart) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result, so setRangeStart is not called after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        store.setRangeStart(value);
        return Unit.INSTANCE;
    }
}
