package renlalin.memo.feature.pi.memorization.recheck;

import a3.b_2;

import android.content.ComponentCallbacks;

import jh.Function0;

import kh.Lambda;
import kh.Reflection;

import me.SettingsDataStore;

// Resolves the pre-start preferences from the scope of the given component.
public final class PreStartPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public PreStartPreferencesProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Looks up FeatureFlags by Kotlin class with null qualifier and parameters.
        // PiReCheckFragment first triggers this from its constructor, before the fragment is
        // attached.
        return b_2.l(this.callbacks).a(null, Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null);
    }
}
