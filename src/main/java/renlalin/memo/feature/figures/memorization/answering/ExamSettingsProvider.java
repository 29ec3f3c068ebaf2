package renlalin.memo.feature.figures.memorization.answering;

import a3.b_2;

import android.content.ComponentCallbacks;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import me.SettingsDataStore;

/**
 * Looks up FeatureFlags for the fragment's lazy examSettings field, with no qualifier and no
 * parameters.
 */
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
		return b_2.l(callbacks).a(null, Reflection.a(SettingsDataStore.class), null);
	}
}
