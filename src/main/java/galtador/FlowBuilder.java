/*
 * Flow type holding a suspending block that receives a collector and a continuation.
 */
package galtador;

import coroutine.Continuation;

import function.BinaryFunction;

import kotlinbase.KotlinUnit;

public final class FlowBuilder<T> extends BaseFlow<T> {
    public FlowBuilder(BinaryFunction<? super FlowCollector<? super T>, ? super Continuation<? super KotlinUnit>, ? extends Object> block) {
        // The cast through raw BinaryFunction only narrows the generic types. Generics are erased,
        // so nothing is checked at runtime.
        this.block = (BinaryFunction<FlowCollector<? super T>, Continuation<? super KotlinUnit>, Object>) (BinaryFunction) block;
    }

    public final BinaryFunction<FlowCollector<? super T>, Continuation<? super KotlinUnit>, Object> block;
}
