package renlalin.memo.feature.numbers.memorization.recheck;

import a3.b_2;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.SettingsDataStore;

/**
 * Supplies the FeatureFlags instance, resolved through the owning component, as the initializer of
 * the fragment's lazy mode preference.
 */
public final class ModePreferencesProvider extends Lambda implements Function0<SettingsDataStore> {
    public final ComponentCallbacks owner;

    public ModePreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public SettingsDataStore invoke() {
        return (SettingsDataStore) b_2.l(this.owner).a(
                null, Reflection.getOrCreateKotlinClass(SettingsDataStore.class),
                null);
    }
}
