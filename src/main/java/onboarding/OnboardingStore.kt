/*
 * Decides once per process whether the intro is due, and records the current version code.
 */
package onboarding

import android.content.SharedPreferences

/** Whether the intro slides are due: only on the first start, when no version code is stored yet. */
class OnboardingStore(private val preferences: SharedPreferences) {
    /**
     * Only set by updateVersionCode, so shouldShowIntro returns false until that has been called.
     */
    private var firstStart = false

    fun updateVersionCode(versionCode: Int) {
        // Must be checked before the write below. Afterwards the key always exists, so a second
        // call in the same process turns firstStart back to false.
        firstStart = !preferences.contains(KEY_INTRO_VERSION_CODE)
        preferences.edit().putInt(KEY_INTRO_VERSION_CODE, versionCode).apply()
    }

    fun shouldShowIntro(): Boolean = firstStart

    companion object {
        const val KEY_INTRO_VERSION_CODE = "intro_version_code"
    }
}
