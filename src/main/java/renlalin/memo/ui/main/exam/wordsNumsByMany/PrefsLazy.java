/*
 * Supplies the SettingsDataStore that ExamNumsByManyFragment reads, for a lazy initializer. invoke
 * asks the Koin scope returned by getKoinScope for the owner, with no qualifier or parameters.
 * Every invoke does a fresh lookup, so resolving only once is left to the enclosing lazy.
 */
package renlalin.memo.ui.main.exam.wordsNumsByMany;

import android.content.ComponentCallbacks;

import settings.SettingsDataStore;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Leniwe pobranie Preferences przez Koin dla ExamNumsByManyFragment.
 */

public final class PrefsLazy extends Lambda implements Function0 {
  public final ComponentCallbacks owner;

  public PrefsLazy(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    return AndroidKoinScopeExtKt.getKoinScope(this.owner)
        .get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class)
        ,(Qualifier)null
        ,null);
  }
}
