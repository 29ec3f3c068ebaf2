package renlalin.memo.feature.cards.settings;

import a3.b_2;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

// Lazily resolves SharedPreferences from the dependency container.
public final class SharedPreferencesLookup extends k_2 implements a_2 {
   public final ComponentCallbacks callbacks;

   public SharedPreferencesLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object A() {
      // Runs on the first read of prefsLazy. It fetches the SharedPreferences bound in the
      // container for this component.
      return b_2.l(this.callbacks).a(null, b0_2.a(SharedPreferences.class), null);
   }
}
