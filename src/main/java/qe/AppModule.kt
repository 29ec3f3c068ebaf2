package qe

import androidx.preference.PreferenceManager
import me.SettingsDataStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** App-wide singletons: preferences, settings, sign-in, onboarding. Started by MnemonicsApplication. */
object AppModule {
    @JvmField
    val module = module {
        single { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        single { SettingsDataStore(get()) }
    }
}
