/*
 * Resolves the SettingsDataStore registered in Koin through the owner's Koin scope.
 * WordsReCheckFragment wraps it in a synchronized lazy, so the lookup runs only on the first
 * getValue.
 */
package renlalin.memo.feature.words.memorization.recheck;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import settings.SettingsDataStore;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class PreferencesProvider extends Lambda implements Function0 {
    
    public final ComponentCallbacks owner;
    
    @Override
    public final Object invoke() {
        // Passes no qualifier and no parameters, so the unqualified SettingsDataStore definition
        // is the one resolved.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
    
    public PreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
