/*
 * Reads the JSON stored under a preferences key and parses it into MemorizationData with a default
 * Gson instance. The parsing is packaged as a coroutine body so it can be run with runBlocking.
 * The body has no suspension point, so invoking it completes synchronously and returns either the
 * model or null when the key holds nothing.
 */
package renlalin.memo.feature.numbers.memorization.recheck;

import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;

import memorization.MemorizationData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import common.AppUtils;

@DebugMetadata(c = "renlalin.memo.core.util.preferences.util.ModelPreferencesManager$get$1", f = "ModelPreferencesManager.kt", l = {}, m = "invokeSuspend")
public final class PreferenceModelLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MemorizationData>, Object> {
    // The preferences key to read; NumbersReCheckFragment passes "MemorizationData".
    public final String key;

    public PreferenceModelLoader(String key, Continuation<Object> completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super MemorizationData> completion) {
        // Each invocation builds a fresh instance through create and runs its body immediately.
        return ((PreferenceModelLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SharedPreferences preferences = AppUtils.preferences;
        // Throws UninitializedPropertyAccessException when the shared preferences were never set.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        String json = preferences.getString(this.key, null);
        // Gson returns null for a null JSON string, so a missing key yields a null model rather
        // than an error.
        return new GsonBuilder().create().fromJson(json, MemorizationData.class);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PreferenceModelLoader(this.key, (Continuation<Object>) completion);
    }
}
