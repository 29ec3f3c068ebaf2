/*
 * Kotlin zero-argument function whose invoke does nothing but return Unit, shared through
 * INSTANCE; super(0) declares its arity.
 */
package app.prestart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
