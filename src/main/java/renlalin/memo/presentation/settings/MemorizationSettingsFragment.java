/*
 * Shows the memorization settings, which are read and written through a SettingsDataStore rather
 * than plain shared preferences. The injected store is resolved lazily by ModelProvider the first
 * time onCreatePreferences needs it.
 */
package renlalin.memo.presentation.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import renlalin.memo.R;

import settings.SettingsDataStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MemorizationSettingsFragment extends PreferenceFragmentCompat {
    
    public final Lazy model;
        
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Preferences of this screen go through the injected data store
        SettingsDataStore prfs = (SettingsDataStore) this.model.getValue();
        // The data store has to be set before setPreferencesFromResource so the inflated
        // preferences use it. A new store is built over the injected store's source.
        getPreferenceManager().setPreferenceDataStore(new SettingsDataStore(prfs.source));
        setPreferencesFromResource(R.xml.memorization_preferences, rootKey);
    }
    
    public MemorizationSettingsFragment() {
        super();
        this.model = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModelProvider(this));
    }
}
