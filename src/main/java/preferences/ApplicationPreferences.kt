/*
 * Thin wrapper over one SharedPreferences that reads and writes three launch values under fixed
 * keys, each write applied in the background.
 */
package preferences

import android.content.SharedPreferences

/** Launch bookkeeping of the main screen: last version code seen and the rate-app counter. */
class ApplicationPreferences(private val preferences: SharedPreferences) {

    /** True until a version code has been stored, that is on every launch of a fresh install. */
    fun isFirstLaunch(): Boolean = !preferences.contains(KEY_LAST_VERSION_CODE)

    /**
     * 0 when no version code has been stored yet.
     */
    fun getLastVersionCode(): Int = preferences.getInt(KEY_LAST_VERSION_CODE, 0)

    fun setLastVersionCode(versionCode: Int) =
        preferences.edit().putInt(KEY_LAST_VERSION_CODE, versionCode).apply()

    /**
     * 0 when never written; callers read, change and write it back, since no increment is done
     * here.
     */
    fun getRateAppCounter(): Int = preferences.getInt(KEY_RATE_APP_COUNTER, 0)

    fun setRateAppCounter(counter: Int) = preferences.edit().putInt(KEY_RATE_APP_COUNTER, counter).apply()

    /** The home screen reads this flag as "donation needed" and opens the donation page. */
    fun setShowRateApp(show: Boolean) = preferences.edit().putBoolean(KEY_SHOW_RATE_APP, show).apply()

    companion object {
        // The key strings are the stored names, so changing them would lose values saved under the
        // old ones.
        const val KEY_LAST_VERSION_CODE = "Last app code version"
        const val KEY_RATE_APP_COUNTER = "app_starts_without_donation_page"
        const val KEY_SHOW_RATE_APP = "is_to_show_donation_page_on_this_application_start?"
    }
}
