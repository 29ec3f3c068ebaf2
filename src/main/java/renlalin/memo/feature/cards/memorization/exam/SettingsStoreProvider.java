package renlalin.memo.feature.cards.memorization.exam;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

import ri.b_2;

/**
 * Получает [SettingsDataStore] из области Koin компонента.
 */
public final class SettingsStoreProvider extends k_2 implements a_2 {

    public final ri.a_2 component;

    /**
     * This is the same lookup as SettingsProvider, but for SettingsDataStore. The source comes
     * from a ri.b_2 component or else from f(), and the lookup is by class only.
     */
    @Override
    public Object A() {
        ri.a_2 component = this.component;
        return (component instanceof b_2 ? ((b_2) component).a() : component.f().a.b)
                .a(null, b0_2.a(SettingsDataStore.class),
                        null);

    }

    public SettingsStoreProvider(ri.a_2 component) {
        super(0);
        this.component = component;
    }
}
