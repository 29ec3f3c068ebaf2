/*
 * Holds the suspended state of a flow's first call. The collector, flow and result fields keep
 * values across a suspension, and resuming re-enters FlowKt.first with this object.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.flow.FlowKt;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends ContinuationImpl {
    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits as
        // they were, before control re-enters first.
        this.stateLabel |= Integer.MIN_VALUE;
        return FlowKt.first(null, this);
    }

    public Object collector;
    public Object flow;
    public Object result;
    public int stateLabel;
}
