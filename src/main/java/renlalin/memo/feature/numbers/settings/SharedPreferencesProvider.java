/*
 * Resolves SharedPreferences from the Koin scope of the given Android component, with no qualifier
 * and no parameters. NumberStringSettingsFragment uses it in a synchronized Lazy, so the lookup
 * runs only when custom names are first read.
 */
package renlalin.memo.feature.numbers.settings;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final ComponentCallbacks owner;

    public SharedPreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public SharedPreferences invoke() {
        return (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(this.owner).get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                null);
    }
}
