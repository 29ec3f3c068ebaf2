package galtador;

import coroutine.Continuation;

import kotlinbase.KotlinUnit;

public interface FlowCollector<T> {
    /**
     * Suspending call: delivering a value may suspend the producer.
     */
    public abstract Object emit(T value, Continuation<? super KotlinUnit> continuation);
}
