/*
 * Lazily fetches SettingsDataStore from the Koin scope that getKoinScope picks for the given
 * component, by class alone with no qualifier or parameters. It returns Object, so callers such as
 * CardsImageCollectionFragment cast the result.
 */
package renlalin.memo.feature.cards.memorization.help;


import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import settings.SettingsDataStore;

/**
 * Получает [FeatureFlags] из области Koin компонента.
 */
public final class SettingsProvider extends Lambda<Object> implements Function0<Object> {

    public final ComponentCallbacks callbacks;

    @Override
    public Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }

    public SettingsProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
