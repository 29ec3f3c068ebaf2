package renlalin.memo.feature.figures.memorization.answering;

import a3.b_2;

import android.content.ComponentCallbacks;

import functions.Function0;

import jvm.Lambda;
import jvm.Reflection;

import me.SettingsDataStore;

/**
 * Looks up SettingsDataStore for the fragment's lazy examState field, with no qualifier and no
 * parameters.
 */
public final class ExamStateProvider
	extends Lambda
		implements Function0
{
	public ExamStateProvider(ComponentCallbacks callbacks) {
		super(0);
		this.callbacks = callbacks;
	}
	
	public final ComponentCallbacks callbacks;
	
	@Override
	public final Object invoke() {
		return b_2.l(callbacks).a(null, Reflection.a(SettingsDataStore.class), null);
	}
}
