/*
 * Zero-argument Kotlin function that fetches SettingsDataStore from the Koin scope of the given
 * component. PiReCheckFragment wraps it in a synchronized Lazy, so the lookup runs at most once
 * per fragment, on the first getValue.
 */
package renlalin.memo.feature.pi.memorization.recheck;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsDataStore;

// Resolves the pre-start preferences from the scope of the given component.
public final class PreStartPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public PreStartPreferencesProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
}
