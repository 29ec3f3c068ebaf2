package renlalin.memo.ui.main.preStart;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import app.memorise.AnswerCheck;

/**
 * Resolver for the fragment's settings lazy: invoke asks the Koin scope of the stored component
 * for an AnswerCheck. Only the component is kept from the constructor's arguments, and the lookup
 * passes null for both qualifier and parameters.
 */
public final class ResolveSettingsViewModel extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    public ResolveSettingsViewModel(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AnswerCheck.class), null, null);
    }
}
