/*
 * Resolves the Koin SettingsDataStore through the owner's scope and serves as the initializer of
 * MemorizationSettingsFragment's synchronized lazy.
 */
package renlalin.memo.presentation.settings;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.SettingsDataStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ModelProvider extends Lambda implements Function0 {
    
    public final ComponentCallbacks owner;
    
    @Override
    public final Object invoke() {
        // Runs only on the first model.getValue(), so Koin must already be started by
        // MnemonicsApplication.onCreate.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
    
    public ModelProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
