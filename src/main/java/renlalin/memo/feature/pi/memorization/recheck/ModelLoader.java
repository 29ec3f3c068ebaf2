/*
 * Suspend lambda that reads the JSON string stored in AppUtils.preferences under the key it was
 * built with and parses it with Gson into a MemorizationData. create copies the key into a fresh
 * instance bound to the new continuation, and invoke builds one that way and runs invokeSuspend at
 * once, which finishes without ever suspending.
 */
package renlalin.memo.feature.pi.memorization.recheck;

import memorization.MemorizationData;

import com.google.gson.Gson;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import common.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Reads the saved MemorizationData stored under the given preferences key.
@DebugMetadata(c = "renlalin.memo.core.util.preferences.util.ModelPreferencesManager$get$1", f = "ModelPreferencesManager.kt", l = {}, m = "invokeSuspend")
public final class ModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public ModelLoader(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ModelLoader(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ModelLoader) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows first if the resume value carries a failure, so no read happens on a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        String string = AppUtils.preferences.getString(this.key, null);
        // When nothing is stored, string is null, and Gson's fromJson returns null for null input,
        // so callers must check the result.
        return new Gson().fromJson(string, MemorizationData.class);
    }
}
