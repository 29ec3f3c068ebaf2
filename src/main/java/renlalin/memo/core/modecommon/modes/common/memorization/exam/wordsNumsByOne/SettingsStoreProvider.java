/*
 * Koin lookup function behind the fragment's settingsDataStore Lazy, whose value decides whether
 * the current-time view is visible.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class SettingsStoreProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {

    public final KoinComponent component;

    public SettingsStoreProvider(final KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public SettingsDataStore invoke() {
        // Resolution comes from the component's own scope when it is a KoinScopeComponent,
        // otherwise from the root scope, with no qualifier or parameters.
        return (SettingsDataStore) (component instanceof KoinScopeComponent ?
                ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(
                Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
}
