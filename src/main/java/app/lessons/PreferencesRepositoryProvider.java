/*
 * Resolves the Preferences instance each time invoke runs, from the scope tied to the stored
 * component callbacks, with no qualifier or parameters; the constructor drops its qualifier and
 * parameters arguments.
 */
package app.lessons;

import android.content.ComponentCallbacks;

import androidext.ComponentCallbacksScope;

import app.memorise.Preferences;

import functions.Action;

import internal.ClassRef;
import internal.LambdaBase;

import qualifier.Qualifier;

public final class PreferencesRepositoryProvider extends LambdaBase implements Action {
	public final ComponentCallbacks callbacks;

	@Override
	public final Object invoke() {
		return ComponentCallbacksScope.getScope(callbacks).get(ClassRef.of(Preferences.class), null, null);
	}

	public PreferencesRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Action parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
