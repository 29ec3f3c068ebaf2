/*
 * Collector whose emit never returns normally. Throwing null raises a NullPointerException, so any
 * emitted value ends the collection.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NothingCollector implements galtador.FlowCollector<java.lang.Object> {
    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        throw null;
    }
}
