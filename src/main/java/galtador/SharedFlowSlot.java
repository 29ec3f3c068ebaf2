package galtador;

import coroutine.Continuation;

import flowinternal.SlotArrays;
import flowinternal.SlotBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SharedFlowSlot extends SlotBase {
    @Override
    public boolean tryPending(Object obj) {
        if (this._state != null) {
            return false;
        }
        this._state = FlowSentinels.NONE;
        return true;
    }

    public Continuation[] clearState(Object obj) {
        // Returning the slot to null makes it claimable again. No continuations are resumed.
        this._state = null;
        return SlotArrays.EMPTY_CONTINUATIONS;
    }

    /**
     * The updater needs _state to stay volatile, of type Object and with exactly this name.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SharedFlowSlot.class, Object.class, "_state");
    public volatile Object _state = null;
}
