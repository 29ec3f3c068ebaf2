package galtador;

import coroutine.Continuation;

import kotlinbase.KotlinUnit;

public final class NothingCollector implements galtador.FlowCollector<java.lang.Object> {
    @Override
    public Object emit(Object obj, Continuation<? super KotlinUnit> continuation) {
        // Any emit fails at once with NullPointerException.
        throw null;
    }
}
