/*
 * Collector that captures one emitted value into a shared ObjectRef and stops the flow at once by
 * throwing.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FirstFlowCollector implements galtador.FlowCollector<java.lang.Object> {
    // Stores the first value, then aborts the collection.
    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        this.holder.element = obj;
        // The exception carries this collector, so code catching it can tell this abort apart from
        // one raised by another collector. The caller then reads holder.element.
        throw new AbortFlowException(this);
    }

    public FirstFlowCollector(ObjectRef holder) {
        this.holder = holder;
    }

    public final ObjectRef holder;
}
