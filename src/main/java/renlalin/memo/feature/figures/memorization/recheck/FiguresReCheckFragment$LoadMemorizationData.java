package renlalin.memo.feature.figures.memorization.recheck;

import android.content.SharedPreferences;

import apputil.AppUtils;

import continuations.Continuation;

import core.Unit;

import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;

import functions.Function2;

import json.JsonConverter;

import memorization.MemorizationData;

import runtime.Intrinsics;

import util.Utils;

/**
 * Coroutine body that reads the JSON string stored under key in the app preferences and converts
 * it to MemorizationData.
 */
@DebugMetadata(c = "renlalin.memo.core.util.preferences.util.ModelPreferencesManager$get$1", f = "ModelPreferencesManager.kt", l = {}, m = "invokeSuspend")
public final class FiguresReCheckFragment$LoadMemorizationData extends SuspendLambda implements Function2 {
    public final String key;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FiguresReCheckFragment$LoadMemorizationData) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Utils.throwOnFailure(result);
        SharedPreferences sharedPreferences = AppUtils.preferences;
        // Preferences must be set before this runs, or an uninitialized-property exception is
        // thrown.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // A missing key gives null, which is handed to the converter unchanged.
        String string = sharedPreferences.getString(this.key, null);
        return new JsonConverter().create().fromJson(MemorizationData.class, string);
    }

    public FiguresReCheckFragment$LoadMemorizationData(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FiguresReCheckFragment$LoadMemorizationData(this.key, completion);
    }
}
