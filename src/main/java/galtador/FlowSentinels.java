/*
 * Two distinct marker objects; SharedFlowSlot uses NONE to mark an allocated slot.
 */
package galtador;

import kotlinx.coroutines.internal.Symbol;

public final class FlowSentinels {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");
}
