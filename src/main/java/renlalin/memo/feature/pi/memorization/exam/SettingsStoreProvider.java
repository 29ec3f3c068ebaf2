package renlalin.memo.feature.pi.memorization.exam;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import me.SettingsDataStore;

public final class SettingsStoreProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {
    public final ComponentCallbacks $this_inject;

    public SettingsStoreProvider(ComponentCallbacks $this_inject) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public SettingsDataStore invoke() {
        // Each call looks up SettingsDataStore by class in the scope of $this_inject, with no
        // qualifier and no parameters.
        return (SettingsDataStore) AndroidKoinScopeExtKt.getKoinScope($this_inject)
            .get(
                Reflection.getOrCreateKotlinClass(SettingsDataStore.class),
                null,
                null
            );
    }
}
