package settings

import android.content.SharedPreferences
import preferences.ApplicationPreferences

/** The home screen's stored choices: modes layout, first-start info, donation page. */
class SettingsRepository(private val preferences: SharedPreferences) {

    /** Set by MainActivity's launch counter (ApplicationPreferences.setShowRateApp). */
    fun isDonationNeeded(): Boolean =
        preferences.getBoolean(ApplicationPreferences.KEY_SHOW_RATE_APP, false)

    /** Stores whether the donation page is still to be shown. */
    fun getDonationState(needed: Boolean) =
        preferences.edit().putBoolean(ApplicationPreferences.KEY_SHOW_RATE_APP, needed).apply()

    fun isFirstStart(): Boolean = preferences.getBoolean(KEY_FIRST_START, true)

    fun setFirstStartInfoShown(waiting: Boolean) =
        preferences.edit().putBoolean(KEY_FIRST_START, waiting).apply()

    /** 1 vertical, 0 horizontal, 2 grid. */
    fun getModeVisualization(): Int = preferences.getInt(KEY_MODE_VISUALIZATION, 0)

    fun setModeVisualization(mode: Int) = preferences.edit().putInt(KEY_MODE_VISUALIZATION, mode).apply()

    companion object {
        const val KEY_FIRST_START = "is_application_first_start?"
        const val KEY_MODE_VISUALIZATION = "mode_visualization"
    }
}
