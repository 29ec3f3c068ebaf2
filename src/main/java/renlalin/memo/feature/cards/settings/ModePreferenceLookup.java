package renlalin.memo.feature.cards.settings;

import a3.b_2;

import android.content.ComponentCallbacks;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

// Lazily resolves FeatureFlags from the dependency container.
public final class ModePreferenceLookup extends k_2 implements a_2 {
   public final ComponentCallbacks callbacks;

   public ModePreferenceLookup(ComponentCallbacks callbacks) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object A() {
      // Runs on the first read of modeLazy. It fetches FeatureFlags from the container for this
      // component.
      return b_2.l(this.callbacks).a(null, b0_2.a(SettingsDataStore.class), null);
   }
}
