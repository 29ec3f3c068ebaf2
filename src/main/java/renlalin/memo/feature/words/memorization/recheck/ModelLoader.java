/*
 * Loads the saved MemorizationData as a suspending function body. The WordsReCheckFragment
 * constructor drives it with runBlocking, which calls create and then invokeSuspend. invokeSuspend
 * reads the string stored under key from AppUtils.preferences and parses it with Gson.
 */
package renlalin.memo.feature.words.memorization.recheck;

import android.content.SharedPreferences;

import memorization.MemorizationData;

import common.AppUtils;

import kotlin.coroutines.Continuation;

import com.google.gson.GsonBuilder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class ModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final String key;
    
    // Reads the stored model as JSON from the shared preferences
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, so the preferences are never read
        // on a failed resume.
        ResultKt.throwOnFailure($result);
        SharedPreferences preferences = AppUtils.preferences;
        String json = preferences.getString(this.key, (String) null);
        // Gson returns null for a null json, which happens when nothing is stored under key.
        // AppUtils.preferences must already be assigned, which MnemonicsApplication.onCreate does.
        Object model = new GsonBuilder().create().fromJson(json, MemorizationData.class);
        return model;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start builds a fresh instance tied to completion and copies key; value is ignored.
        Continuation continuation = new ModelLoader(this.key, completion);
        return continuation;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ModelLoader) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    public ModelLoader(String key, Continuation completion) {
        super(2, completion);
        this.key = key;
    }
}
