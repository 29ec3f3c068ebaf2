/*
 * Supplies the value for a lazy SettingsDataStore field: invoke resolves SettingsDataStore from
 * the Koin scope of the given ComponentCallbacks, with no qualifier and no parameters. Passing 0
 * to Lambda declares the zero arity that Function0 requires.
 */
package renlalin.memo.feature.cards.settings;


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
