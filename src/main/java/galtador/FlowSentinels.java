package galtador;

import symbol.NamedSymbol;

public final class FlowSentinels {
    /**
     * Each sentinel is a distinct instance, so it never equals a real value, null included.
     */
    public static final NamedSymbol NONE = new NamedSymbol("NONE");
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING");
}
