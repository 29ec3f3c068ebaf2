package galtador;

import coroutine.Continuation;

import kotlinbase.KotlinUnit;

public interface Flow<T> {
    /**
     * Suspending call: it returns a result or suspends through the continuation.
     */
    public abstract Object collect(FlowCollector<? super T> collector, Continuation<? super KotlinUnit> continuation);
}
