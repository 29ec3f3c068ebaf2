/*
 * Resolves a SettingsDataStore from the Koin scope of the given Android component, with no
 * qualifier and no parameters. NumberStringSettingsFragment uses it as the initializer of a
 * synchronized Lazy, so the lookup runs when the mode is first read in onCreateView.
 */
package renlalin.memo.feature.numbers.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsDataStore;

public final class SettingsModePreferencesProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {
    public final ComponentCallbacks owner;

    public SettingsModePreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public SettingsDataStore invoke() {
        return (SettingsDataStore) AndroidKoinScopeExtKt.getKoinScope(this.owner).get(
                Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null,
                null);
    }
}
