package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import me.SettingsDataStore;

import ri.a_2;
import ri.b_2;

public final class SettingsStoreProvider extends Lambda implements Function0<SettingsDataStore> {

    public final a_2 component;

    public SettingsStoreProvider(final a_2 component) {
        super(0);
        this.component = component;
    }

    /**
     * A component that is also a b_2 supplies its own a() as the source. Otherwise the source is
     * read through f().
     */
    @Override
    public SettingsDataStore invoke() {
        return (SettingsDataStore) (component instanceof b_2 ?
                ((b_2) component).a() : component.f().a.b).a(null,
                Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null);
    }
}
