package renlalin.memo.feature.tutorial;

import a3.b_2;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of SharedPreferences for the fragment's preferences Lazy. It keeps the receiver
 * so the lookup can run later.
 */
public final class PreferencesProvider extends Lambda implements Function0<Object> {
    public final ComponentCallbacks $this_preferences;

    public PreferencesProvider(ComponentCallbacks $receiver) {
        super(0);
        this.$this_preferences = $receiver;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_preferences;
        // Resolves by the Kotlin class of SharedPreferences, with no qualifier or parameters.
        return b_2.l(callbacks).a(null, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null);
    }
}
