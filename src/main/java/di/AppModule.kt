/*
 * Declares the app-wide Koin definitions. Each get() resolves a constructor parameter by type from
 * any loaded module, and it does so only when the instance is first requested, so the order of
 * these lines does not matter. Every single is created once and shared. RecordRepository is a
 * viewModel instead, scoped to whichever ViewModelStore owner asks for it.
 */
package di

import androidx.preference.PreferenceManager
import app.memorise.AnswerCheck
import app.memorise.Preferences
import common.DataHolder
import common.SignInViewModel
import leaderboard.LeaderboardHelper
import settings.SettingsDataStore
import onboarding.OnboardingStore
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preferences.ApplicationPreferences
import records.RecordRepository
import settings.SettingsRepository

/** App-wide singletons: preferences, settings, sign-in, onboarding. Started by MnemonicsApplication. */
object AppModule {
    @JvmField
    val module = module {
        // The settings screens write the default preferences file; the shell reads the same one.
        single { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
        single { SettingsDataStore(get()) }
        single { ApplicationPreferences(get()) }
        single { OnboardingStore(get()) }
        single { SettingsRepository(get()) }
        single { SignInViewModel() }
        single { DataHolder() }
        viewModel { RecordRepository(get(), get()) }
        single { LeaderboardHelper() }
        single { Preferences(get()) }
        single { AnswerCheck() }
    }
}
