package renlalin.memo.feature.cards.memorization.help;

import a3.b_2;

import android.content.ComponentCallbacks;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

/**
 * Получает [FeatureFlags] из области Koin компонента.
 */
public final class SettingsProvider extends k_2 implements a_2 {

    public final ComponentCallbacks callbacks;

    /**
     * Looks up FeatureFlags by class alone, with no qualifier and no parameters, through the
     * callbacks object passed in, which here is the fragment.
     */
    @Override
    public Object A() {
        return b_2.l(this.callbacks)
                .a(null,
                        b0_2.a(SettingsDataStore.class), null
                );
    }

    public SettingsProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
