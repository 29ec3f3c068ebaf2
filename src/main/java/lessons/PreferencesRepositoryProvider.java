package lessons;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Lazy factory that resolves SharedPreferences from the Koin scope of the given component. The qualifier
 * and parameters are ignored.
 */
public final class PreferencesRepositoryProvider extends Lambda<Object> implements Function0<Object> {
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
	}

	public PreferencesRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		// Arity 0: invoke takes no arguments.
		super(0);
		this.callbacks = callbacks;
	}
}
