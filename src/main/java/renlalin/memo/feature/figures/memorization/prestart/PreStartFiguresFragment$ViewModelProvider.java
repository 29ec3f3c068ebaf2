package renlalin.memo.feature.figures.memorization.prestart;

import android.content.ComponentCallbacks;

import me.SettingsDataStore;

import functions.Function0;

import runtime.Lambda;
import runtime.Reflection;

import util.Utils;

/**
 * Lazy initializer for the fragment's view model. It resolves FeatureFlags from Koin through the
 * fragment, with no qualifier or parameters.
 */
public final class PreStartFiguresFragment$ViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return Utils.getKoin(this.componentCallbacks).resolve(null, Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null);
    }

    public PreStartFiguresFragment$ViewModelProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
