package renlalin.memo.feature.words.memorization.recheck;

import android.content.ComponentCallbacks;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

import a3.b_2;

public final class PreferencesProvider extends k_2 implements a_2 {
    
    public final ComponentCallbacks owner;
    
    @Override
    public final Object A() {
        return b_2.l(this.owner).a(null, b0_2.a(SettingsDataStore.class), null);
    }
    
    public PreferencesProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
