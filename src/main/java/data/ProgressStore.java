package data;

import android.content.SharedPreferences;

/** The lesson whose test is running: LessonFragment sets it, the test and its result read it. */
public final class ProgressStore {
    public static final String CURRENT_LESSON_KEY = "current frag_lesson is";

    public final SharedPreferences preferences;

    public ProgressStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getDb() {
        return preferences.getString(CURRENT_LESSON_KEY, "LESSON_INTRO_0");
    }

    public void setDb(String lessonKey) {
        preferences.edit().putString(CURRENT_LESSON_KEY, lessonKey).apply();
    }
}
