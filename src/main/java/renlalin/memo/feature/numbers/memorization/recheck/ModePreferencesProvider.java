/*
 * Resolves a SettingsDataStore from the Koin scope of the given Android component, with no
 * qualifier and no parameters. NumbersReCheckFragment uses it as the initializer of a synchronized
 * Lazy, so the lookup runs when the memorization mode is first read.
 */
package renlalin.memo.feature.numbers.memorization.recheck;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ModePreferencesProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {
    public final ComponentCallbacks owner;

    public ModePreferencesProvider(ComponentCallbacks owner) {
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
