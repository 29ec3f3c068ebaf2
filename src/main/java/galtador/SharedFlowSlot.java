/*
 * Slot whose _state is null when free and FlowSentinels.NONE once taken. allocateLocked claims it
 * and freeLocked releases it.
 */
package galtador;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SharedFlowSlot extends AbstractSharedFlowSlot {
    @Override
    public boolean allocateLocked(Object obj) {
        // A slot already in use is refused, so the same slot cannot be handed out twice.
        if (this._state != null) {
            return false;
        }
        this._state = FlowSentinels.NONE;
        return true;
    }

    public Continuation[] freeLocked(Object obj) {
        this._state = null;
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    /**
     * The updater finds the field by the name "_state" and requires a volatile Object field.
     * Renaming the field or changing its type makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SharedFlowSlot.class, Object.class, "_state");
    public volatile Object _state = null;
}
