/*
 * Acts as the lazy initializer for the fragment's settings store. invoke finds the Koin scope of
 * the given component and returns the SettingsDataStore registered there, with no qualifier or
 * parameters.
 */
package renlalin.memo.feature.words.memorization.exam;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import settings.SettingsDataStore;

public final class SettingsStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public SettingsStoreProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Runs once, under the SYNCHRONIZED lazy lock.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
}
