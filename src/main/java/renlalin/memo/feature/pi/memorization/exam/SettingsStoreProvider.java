package renlalin.memo.feature.pi.memorization.exam;

import scopes.ScopeLookup;

import android.content.ComponentCallbacks;

import functions.Producer;

import runtime.ClassReferences;
import runtime.LambdaBase;

import me.SettingsDataStore;

public final class SettingsStoreProvider extends LambdaBase implements Producer<SettingsDataStore> {
    public final ComponentCallbacks $this_inject;

    public SettingsStoreProvider(ComponentCallbacks $this_inject) {
        super(0);
        this.$this_inject = $this_inject;
    }

    @Override
    public SettingsDataStore produce() {
        // Each call looks up SettingsDataStore by class in the scope of $this_inject, with no
        // qualifier and no parameters.
        return (SettingsDataStore) ScopeLookup.scopeOf($this_inject)
            .get(
                null,
                ClassReferences.forClass(SettingsDataStore.class),
                null
            );
    }
}
