package renlalin.memo.presentation.settings;

import a4.a_2;

import androidx.preference.PreferenceFragmentCompat;

import renlalin.memo.R;

import me.SettingsDataStore;

import xg.c_2;

public final class MemorizationSettingsFragment extends PreferenceFragmentCompat {
    
    public final c_2 model$delegate;
        
    @Override
    public final void h(String rootKey) {
        // Preferences of this screen go through the injected data store
        SettingsDataStore prfs = (SettingsDataStore) this.model$delegate.getValue();
        // A new SettingsDataStore is built on the injected store's source each time, before the
        // XML is inflated.
        b.d = new SettingsDataStore(prfs.source);
        setPreferencesFromResource(R.xml.memorization_preferences, rootKey);
    }
    
    public MemorizationSettingsFragment() {
        super();
        // Resolved through ModelProvider.
        this.model$delegate = a_2.f(1, new ModelProvider(this));
    }
}
