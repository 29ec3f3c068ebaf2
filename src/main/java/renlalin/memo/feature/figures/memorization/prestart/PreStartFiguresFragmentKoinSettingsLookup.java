/*
 * A no-argument function object that, each time it is invoked, looks up SettingsDataStore in the
 * Koin scope of the held ComponentCallbacks. It fits as the initializer of a lazy property. Every
 * invoke performs a new lookup, so any caching is left to the lazy that wraps it.
 */
package renlalin.memo.feature.figures.memorization.prestart;

import android.content.ComponentCallbacks;

import settings.SettingsDataStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Lazy initializer for the fragment's view model. It resolves FeatureFlags from Koin through the
 * fragment, with no qualifier or parameters.
 */
public final class PreStartFiguresFragmentKoinSettingsLookup extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        // The result is typed as Object, so callers cast it to SettingsDataStore.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }

    public PreStartFiguresFragmentKoinSettingsLookup(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
