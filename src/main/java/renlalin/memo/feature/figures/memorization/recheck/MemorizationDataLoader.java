/*
 * Runs as a two-argument suspending block. invoke first builds a fresh instance for the given
 * continuation through create and then runs it with Unit at once. Only the key is carried over, so
 * repeated runs share nothing else. The work itself never suspends: it reads the shared
 * preferences held by AppUtils and parses the value with a new Gson instance each time.
 */
package renlalin.memo.feature.figures.memorization.recheck;

import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;

import common.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import memorization.MemorizationData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that reads the JSON string stored under key in the app preferences and converts
 * it to MemorizationData.
 */
@DebugMetadata(c = "renlalin.memo.core.util.preferences.util.ModelPreferencesManager$get$1", f = "ModelPreferencesManager.kt", l = {}, m = "invokeSuspend")
public final class MemorizationDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MemorizationDataLoader) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any reading is done.
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = AppUtils.preferences;
        // Preferences must be set before this runs, or an uninitialized-property exception is
        // thrown.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // A missing key gives null, which is handed to the converter unchanged.
        String string = sharedPreferences.getString(this.key, null);
        // Gson returns null for a null string, so a missing key yields null rather than an
        // exception. Malformed JSON makes fromJson throw.
        return new GsonBuilder().create().fromJson(string, MemorizationData.class);
    }

    public MemorizationDataLoader(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the key is copied, so each run starts as a new instance bound to its own
        // completion.
        return (Continuation<Unit>) (Continuation) new MemorizationDataLoader(this.key, completion);
    }
}
