package renlalin.memo.feature.pi.memorization.recheck;

import a3.b_2;

import memorization.MemorizationData;

import bh.Continuation;

import cd.j_2;

import dh.DebugMetadata;
import dh.SuspendLambda;

import ed.AppUtils;

import jh.Function2;

import xg.Unit;

// Reads the saved MemorizationData stored under the given preferences key.
@DebugMetadata(c = "renlalin.memo.core.util.preferences.util.ModelPreferencesManager$get$1", f = "ModelPreferencesManager.kt", l = {}, m = "invokeSuspend")
public final class ModelLoader extends SuspendLambda implements Function2 {
    // Preferences key whose stored string is parsed.
    public final String key;

    public ModelLoader(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine run gets a fresh instance carrying the same key.
        return (Continuation<Unit>) (Continuation) new ModelLoader(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ModelLoader) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.r(obj);
        // A missing key passes null on to the parser instead of failing here.
        String string = AppUtils.preferences.getString(this.key, null);
        // Returns an untyped Object; callers cast it to MemorizationData.
        return new j_2().a().b(MemorizationData.class, string);
    }
}
