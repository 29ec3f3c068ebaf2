/*
 * Typed getters and setters over one SharedPreferences instance. Each method reads or writes a
 * fixed string key with a built-in default. The key strings, including their spaces and question
 * marks, must stay exactly as written, or values saved earlier are no longer found. Some getters
 * are derived: the mode checks compare getMemoriseMode with 0 or 1, and several flags are the
 * inverse of another getter.
 */
package app.memorise;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(SharedPreferences sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        prefs = sharedPref;
    }

    /**
     * apply() changes the in-memory values at once and writes to disk in the background, so a
     * later read in this process already sees the new value.
     */
    public final void setStringWeHave(String value) {
        prefs.edit().putString("string we have", value).apply();
    }

    public final void setStringWeNeed(String value) {
        prefs.edit().putString("string we need", value).apply();
    }

    public final void setShowDonationPage(boolean show) {
        prefs.edit().putBoolean("is_to_show_donation_page_on_this_application_start?", show).apply();
    }

    public final String getCurrentLesson() {
        return prefs.getString("current frag_lesson is", "LESSON_INTRO_0");
    }

    public final String getObjectCount() {
        // The count is stored as text with a default of "10", so callers that need a number must
        // parse it. A null result throws here instead of reaching the caller.
        String string = prefs.getString("how_many_obj_to_remember", "10");
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final int getMemoriseMode() {
        return prefs.getInt("WHAT are are going to memorise?", 0);
    }

    /**
     * Together with getStartTrainingRange, the default range runs from 0 to 10.
     */
    public final int getEndTrainingRange() {
        return prefs.getInt("end training range", 10);
    }

    public final int getStartTrainingRange() {
        return prefs.getInt("int_start_training_range", 0);
    }

    public final float getTimePerObject() {
        return prefs.getFloat("float_time_per_one_obj", 10.0f);
    }

    public final boolean isAutoNextObject() {
        return prefs.getBoolean("is_auto_next_object", false);
    }

    /**
     * Any stored mode other than 0 or 1 makes both this and isMemoriseModeZero false.
     */
    public final boolean isMemoriseModeOne() {
        return getMemoriseMode() == 1;
    }

    public final boolean isMemoriseByGroup() {
        // Reads the same key as isMemoriseByOneObject and inverts it, so with no stored value the
        // app memorises one object at a time and this returns false.
        return !prefs.getBoolean("is_memorize_by_one_object_true?", true);
    }

    public final boolean isNotTrainingMode() {
        return !isTrainingMode();
    }

    public final boolean isFirstStart() {
        return prefs.getBoolean("is_application_first_start?", true);
    }

    /**
     * The lesson name itself is the key, so each lesson keeps its own flag. A name never saved
     * reads as not done.
     */
    public final boolean isLessonDone(String lessonName) {
        Intrinsics.checkNotNullParameter(lessonName, "lessonName");
        return prefs.getBoolean(lessonName, false);
    }

    public final boolean isOneDeckMode() {
        return prefs.getBoolean("is memorize only one deck mode", true);
    }

    public final boolean isMemoriseByOneObject() {
        return prefs.getBoolean("is_memorize_by_one_object_true?", true);
    }

    public final boolean areNumNamesChanged() {
        return prefs.getBoolean("are names of nums changed?", false);
    }

    public final boolean isMemoriseModeZero() {
        return getMemoriseMode() == 0;
    }

    public final boolean isReverseRecallMode() {
        return prefs.getBoolean("is_reverse_recall_mode_on", false);
    }

    public final boolean isKeyboardInput() {
        return prefs.getBoolean("to input answer by keyboard?", false);
    }

    /**
     * Training mode is on when nothing is stored; isNotTrainingMode is its inverse.
     */
    public final boolean isTrainingMode() {
        return prefs.getBoolean("is_training_mode?", true);
    }

    public final boolean isNotWordMode() {
        return !isMemoriseWords();
    }

    /**
     * On by default; isNotWordMode returns the inverse.
     */
    public final boolean isMemoriseWords() {
        return prefs.getBoolean("to memorise words from dictionary?", true);
    }

    public final void setExamFinishTime(long time) {
        prefs.edit().putLong("time when exam was finished", time).apply();
    }

    public final void setExamStartTime(long time) {
        prefs.edit().putLong("time when exam was started", time).apply();
    }

    public final void setMemoriseMode(int i) {
        prefs.edit().putInt("WHAT are are going to memorise?", i).apply();
    }

    public final void setKeyboardInput(boolean keyboardInput) {
        prefs.edit().putBoolean("to input answer by keyboard?", keyboardInput).apply();
    }

    public final void setLastTutorialMenu(int i) {
        prefs.edit().putInt("last_tutorial_menu", i).apply();
    }
}
