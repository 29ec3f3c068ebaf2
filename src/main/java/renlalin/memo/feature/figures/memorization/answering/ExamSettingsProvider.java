/*
 * Lazy initializer that, when invoked, looks up the SettingsDataStore instance in the Koin scope
 * of the ComponentCallbacks it was built with, such as a fragment.
 */
package renlalin.memo.feature.figures.memorization.answering;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

public final class ExamSettingsProvider
	extends Lambda
		implements Function0
{
	public final ComponentCallbacks callbacks;
	
	public ExamSettingsProvider(ComponentCallbacks callbacks) {
		super(0);
		this.callbacks = callbacks;
	}
	
	@Override
	public final Object invoke() {
		// Qualifier and parameters are null, so Koin returns the default definition registered for
		// SettingsDataStore.
		return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
	}
}
