package lessons;

import android.content.SharedPreferences;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory that resolves SharedPreferences for a KoinComponent. The qualifier and parameters are
 * ignored, so resolution is always unqualified and without parameters.
 */
public final class ScopedPreferencesRepositoryProvider extends Lambda<Object> implements Function0<Object> {
	public final KoinComponent owner;

	@Override
	public final Object invoke() {
		// Run once, on first access of the SYNCHRONIZED lazy.
		KoinComponent scopeOwner = owner;
		// Prefer the owner's own scope, otherwise fall back to the root scope
		return (scopeOwner instanceof KoinScopeComponent ? ((KoinScopeComponent) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
	}

	public ScopedPreferencesRepositoryProvider(KoinComponent owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
	}
}
