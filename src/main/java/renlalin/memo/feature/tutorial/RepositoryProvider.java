package renlalin.memo.feature.tutorial;

import android.content.ComponentCallbacks;

import me.SettingsDataStore;

import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Deferred lookup of FeatureFlags for the fragment's repository Lazy. It keeps the receiver so the
 * lookup can run later.
 */
public final class RepositoryProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks $this_repository;

    public RepositoryProvider(ComponentCallbacks $receiver) {
        super(0);
        this.$this_repository = $receiver;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_repository;
        // Resolves by the Kotlin class of FeatureFlags, with no qualifier or parameters.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
    }
}
