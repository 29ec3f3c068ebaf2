/*
 * Supplies the value for a lazy SharedPreferences field: invoke fetches SharedPreferences from the
 * Koin scope of the given ComponentCallbacks, with no qualifier and no parameters. The wrapping
 * lazy caches the result, and the 0 passed to Lambda is the Function0 arity.
 */
package renlalin.memo.feature.cards.settings;


import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

// Lazily resolves SharedPreferences from the dependency container.
public final class SharedPreferencesLookup extends Lambda<Object> implements Function0<Object> {
   public final ComponentCallbacks callbacks;

   public SharedPreferencesLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
   }
}
