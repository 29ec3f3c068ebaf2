package galtador;

import coroutine.Continuation;

import flowinternal.FlowAbortedException;

import kotlinbase.KotlinUnit;

import kotlininternal.ValueHolder;

public final class FirstFlowCollector implements galtador.FlowCollector<java.lang.Object> {
    // Stores the first value, then aborts the collection.
    @Override
    public Object emit(Object obj, Continuation<? super KotlinUnit> continuation) {
        this.holder.value = obj;
        // The exception carries this collector, so a catcher can tell its own abort apart from one
        // thrown by a nested collector.
        throw new FlowAbortedException(this);
    }

    public FirstFlowCollector(ValueHolder holder) {
        this.holder = holder;
    }

    public final ValueHolder holder;
}
