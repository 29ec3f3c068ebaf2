package renlalin.memo.feature.numbers.settings;

import a3.b_2;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the SharedPreferences instance, resolved through the owning component, from which the
 * settings fragment reads the custom names "0" to "99".
 */
public final class SharedPreferencesProvider extends Lambda implements Function0<SharedPreferences> {
    public final ComponentCallbacks owner;

    public SharedPreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public SharedPreferences invoke() {
        return (SharedPreferences) b_2.l(this.owner).a(
                null, Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null);
    }
}
