/*
 * Fetches SettingsDataStore from a component's Koin scope and serves as the initializer of the
 * fragment's lazy settings field. Because that field caches the first result, the lookup runs once
 * per fragment.
 */
package renlalin.memo.feature.pi.memorization.exam;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsDataStore;

public final class SettingsStoreProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {
    /**
     * The fragment passes itself here, since Fragment implements ComponentCallbacks.
     */
    public final ComponentCallbacks componentCallbacks;

    public SettingsStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public SettingsDataStore invoke() {
        // Each call looks up SettingsDataStore by class in the scope of componentCallbacks, with no
        // qualifier and no parameters.
        return (SettingsDataStore) AndroidKoinScopeExtKt.getKoinScope(componentCallbacks)
            .get(
                Reflection.getOrCreateKotlinClass(SettingsDataStore.class),
                null,
                null
            );
    }
}
