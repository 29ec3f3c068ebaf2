package renlalin.memo.feature.words.memorization.exam;

import a3.b_2;

import android.content.ComponentCallbacks;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

/**
 * The fragment passes itself as callbacks, so the store is looked up through the fragment.
 */
public final class SettingsStoreProvider extends k_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    public SettingsStoreProvider(final ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object A() {
        // A new lookup of SettingsDataStore by class happens on every call to A().
        return b_2.l(callbacks).a(null, b0_2.a(SettingsDataStore.class), null);
    }
}
