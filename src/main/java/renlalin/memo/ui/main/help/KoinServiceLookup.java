/*
 * Supplies a SettingsDataStore on demand by asking the Koin scope of the given component for that
 * class. NumbersImageCollectionFragment uses it as the initializer of a lazy value, so the
 * container lookup runs on the first read rather than at construction.
 */
package renlalin.memo.ui.main.help;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the Preferences instance from the dependency container when the lazy value is first read.
 */
public final class KoinServiceLookup extends Lambda<SettingsDataStore>
        implements Function0<SettingsDataStore> {
    public final ComponentCallbacks componentCallbacks;

    public KoinServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0<?> parameters) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final SettingsDataStore invoke() {
        // Resolves by Kotlin class with no qualifier and no parameters, so the default binding for
        // SettingsDataStore in that scope is returned.
        return AndroidKoinScopeExtKt.getKoinScope(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
}
