/*
 * Supplies the Preferences instance for a lazily initialised property by looking it up through
 * Koin from its owner.
 */
package app.exam2;

import app.memorise.Preferences;

import component.KoinScopeHolder;
import component.KoinScopeOwner;

import functions.Action;

import internal.ClassRef;
import internal.LambdaBase;

import qualifier.Qualifier;

/** Resolves the {@link Preferences} instance from the Koin scope of its owner. */
public final class PrefRepoLazy extends LambdaBase implements Action {

    public final KoinScopeOwner owner;

    @Override
    public final Object invoke() {
        KoinScopeOwner koinScopeOwner = this.owner;
        // An owner that carries its own scope gets Preferences from that scope; any other owner
        // falls back to the root scope of its Koin container.
        if (koinScopeOwner instanceof KoinScopeHolder) {
            return ((KoinScopeHolder) koinScopeOwner).getScope().get(ClassRef.of(Preferences.class), null, null);
        }
        return koinScopeOwner.getKoin().scopeRegistry.rootScope.get(ClassRef.of(Preferences.class), null, null);
    }

    public PrefRepoLazy(KoinScopeOwner owner, Qualifier qualifier, Action parameters) {
        super(0);
        this.owner = owner;
    }
}
