package renlalin.memo.feature.cards.memorization.exam;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

import ri.b_2;

/**
 * Получает [FeatureFlags] из области Koin компонента.
 */
public final class SettingsProvider extends k_2 implements a_2 {

    public final ri.a_2 component;

    /**
     * A ri.b_2 component supplies the lookup source itself; any other component supplies it
     * through f(). The lookup is by class only, with no qualifier and no parameters.
     */
    @Override
    public Object A() {
        ri.a_2 component = this.component;
        return (component instanceof b_2 ? ((b_2) component).a() : component.f().a.b)
                .a(
                        null,
                        b0_2.a(SettingsDataStore.class),
                        null);
    }

    public SettingsProvider(ri.a_2 component) {
        super(0);
        this.component = component;
    }
}
