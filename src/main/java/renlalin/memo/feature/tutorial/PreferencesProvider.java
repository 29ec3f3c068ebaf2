package renlalin.memo.feature.tutorial;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of SharedPreferences for the fragment's preferences Lazy. It keeps the receiver
 * so the lookup can run later.
 */
public final class PreferencesProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks $this_preferences;

    public PreferencesProvider(ComponentCallbacks $receiver) {
        super(0);
        this.$this_preferences = $receiver;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_preferences;
        // Resolves by the Kotlin class of SharedPreferences, with no qualifier or parameters.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
    }
}
