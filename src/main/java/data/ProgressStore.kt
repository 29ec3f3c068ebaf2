/*
 * Keeps one lesson key in the given SharedPreferences under a single fixed name, read and written
 * through db.
 */
package data

import android.content.SharedPreferences

/** The lesson in progress: its key, e.g. "LESSON_NUMBERS_3" (set when a lesson exam starts). */
class ProgressStore(private val prefs: SharedPreferences) {
    /**
     * Reads give LESSON_INTRO_0 until a key is stored; apply writes to disk asynchronously.
     */
    var db: String
        get() = prefs.getString("current frag_lesson is", "LESSON_INTRO_0")!!
        set(value) = prefs.edit().putString("current frag_lesson is", value).apply()
}
