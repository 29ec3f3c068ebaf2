/*
 * Supplies the value for a lazy SettingsDataStore field: invoke asks the Koin scope tied to the
 * given ComponentCallbacks for a SettingsDataStore, with no qualifier and no parameters. The 0
 * passed to Lambda is the arity that Function0 needs.
 */
package renlalin.memo.feature.cards.memorization.recheck;


import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsDataStore;

// Lazily resolves FeatureFlags from the dependency container.
public final class ModePreferenceLookup extends Lambda<Object> implements Function0<Object> {
   public final ComponentCallbacks callbacks;

   public ModePreferenceLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
   }
}
