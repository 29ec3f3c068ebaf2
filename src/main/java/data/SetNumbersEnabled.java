/*
 * A coroutine block that hands one on/off flag to SettingsDataStore through setTrainingMode.
 * create rebuilds the block with the same store and flag for each new continuation. invoke makes
 * that copy and runs it immediately, and invokeSuspend completes at once because it has no
 * suspension point.
 */
package data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import settings.SettingsDataStore;

/** Switches the numbers training range on for a numbers lesson. */
public final class SetNumbersEnabled extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final SettingsDataStore store;
    public final boolean value;

    public SetNumbersEnabled(SettingsDataStore store, boolean value, Continuation<? super SetNumbersEnabled> completion) {
        super(2, (Continuation) completion);
        this.store = store;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object arg, Continuation<?> completion) {
        return (Continuation) new SetNumbersEnabled(store, value, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return ((SetNumbersEnabled) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so setTrainingMode is reached only when resuming
        // normally.
        ResultKt.throwOnFailure(result);
        store.setTrainingMode(value);
        return Unit.INSTANCE;
    }
}
