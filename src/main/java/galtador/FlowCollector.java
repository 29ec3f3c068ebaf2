/*
 * Receiver of flow values; emit takes one value and may suspend.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface FlowCollector<T> {
    public abstract Object emit(T value, Continuation<? super Unit> continuation);
}
