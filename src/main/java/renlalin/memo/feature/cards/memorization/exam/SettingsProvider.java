package renlalin.memo.feature.cards.memorization.exam;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * Получает [SettingsDataStore] из области Koin компонента.
 */
public final class SettingsProvider extends Lambda<SettingsDataStore> implements Function0<SettingsDataStore> {

    public final KoinComponent component;

    /**
     * A KoinScopeComponent supplies the lookup source itself; any other component supplies it
     * through getKoin(). The lookup is by class only, with no qualifier and no parameters.
     */
    @Override
    public SettingsDataStore invoke() {
        KoinComponent component = this.component;
        return (SettingsDataStore) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                .get(
                        Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null,
                        null);
    }

    public SettingsProvider(KoinComponent component) {
        super(0);
        this.component = component;
    }
}
