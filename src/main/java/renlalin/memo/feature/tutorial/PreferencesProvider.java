/*
 * Resolves a SharedPreferences instance from the Koin scope of the given component each time it is
 * invoked. Inside the synchronized lazy in LessonFragment, the lookup runs only once, on first
 * access.
 */
package renlalin.memo.feature.tutorial;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks componentCallbacks;

    public PreferencesProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        // A null qualifier and null parameters request the default, unnamed definition.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
    }
}
