/*
 * Serves as the resolver that PreStartCardsFragment hands to lazy: invoke fetches the Preferences
 * instance from the Koin scope of the stored component. The qualifier and parameters arguments are
 * accepted but not kept, and the lookup passes null for both.
 */
package renlalin.memo.ui.main.preStart;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import app.memorise.Preferences;

public final class ResolveCardsViewModel extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    public ResolveCardsViewModel(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
    }
}
