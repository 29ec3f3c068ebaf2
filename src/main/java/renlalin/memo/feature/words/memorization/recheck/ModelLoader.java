package renlalin.memo.feature.words.memorization.recheck;

import android.content.SharedPreferences;

import memorization.MemorizationData;

import ed.AppUtils;

import bh.d_2;

import cd.j_2;

import dh.i_2;

import jh.p_2;

import xg.l_2;

import a3.b_2;

/**
 * Loads the MemorizationData stored under key.
 */
public final class ModelLoader extends i_2 implements p_2 {
    
    public final String key;
    
    // Reads the stored model as JSON from the shared preferences
    @Override
    public final Object invokeSuspend(Object $result) {
        b_2.r($result);
        // Set in MnemonicsApplication.onCreate, so this must run after the application is created.
        SharedPreferences preferences = AppUtils.preferences;
        // A missing key passes null as the JSON.
        String json = preferences.getString(this.key, (String) null);
        Object model = new j_2().a().b(MemorizationData.class, json);
        return model;
    }
    
    @Override
    public final d_2 create(Object value, d_2 completion) {
        // Each call builds a new loader with the same key.
        d_2 continuation = new ModelLoader(this.key, completion);
        return continuation;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ModelLoader) create(p1, (d_2) p2)).invokeSuspend(l_2.a);
    }
    
    public ModelLoader(String key, d_2 completion) {
        super(2, completion);
        this.key = key;
    }
}
