/*
 * Source of values that delivers them to a given collector, suspending as needed.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface Flow<T> {
    public abstract Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation);
}
