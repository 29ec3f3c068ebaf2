package renlalin.memo.presentation.settings;

import a3.b_2;

import android.content.ComponentCallbacks;

import jh.a_2;

import kh.b0_2;
import kh.k_2;

import me.SettingsDataStore;

public final class ModelProvider extends k_2 implements a_2 {
    
    public final ComponentCallbacks owner;
    
    @Override
    public final Object A() {
        // Each call resolves SettingsDataStore for the owner, with no qualifier or parameters.
        return b_2.l(this.owner).a(null, b0_2.a(SettingsDataStore.class), null);
    }
    
    public ModelProvider(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
