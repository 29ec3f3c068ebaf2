/*
 * Resolves the Preferences instance when invoke runs, choosing the scope from the stored owner on
 * every call and passing no qualifier or parameters.
 */
package app.lessons;

import app.memorise.Preferences;

import component.KoinScopeHolder;
import component.KoinScopeOwner;

import functions.Action;

import internal.ClassRef;
import internal.LambdaBase;

import qualifier.Qualifier;

public final class ScopedPreferencesRepositoryProvider extends LambdaBase implements Action {
	public final KoinScopeOwner owner;

	@Override
	public final Object invoke() {
		KoinScopeOwner scopeOwner = owner;
		// Prefer the owner's own scope, otherwise fall back to the root scope
		return (scopeOwner instanceof KoinScopeHolder ? ((KoinScopeHolder) scopeOwner).getScope() : scopeOwner.getKoin().scopeRegistry.rootScope).get(ClassRef.of(Preferences.class), null, null);
	}

	/**
	 * The qualifier and parameters arguments are not stored, so they never affect the lookup.
	 */
	public ScopedPreferencesRepositoryProvider(KoinScopeOwner owner, Qualifier qualifier, Action parameters) {
		super(0);
		this.owner = owner;
	}
}
