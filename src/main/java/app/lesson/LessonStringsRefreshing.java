/*
 * Builds the same text as LessonStrings.format, then calls resetLessonState on the fragment and
 * returns the text.
 */
package app.lesson;

import renlalin.memo.ui.main.lesson.LessonFragment;

import runtime.KotlinIntrinsics;

public final class LessonStringsRefreshing {

    public static String formatAndRefresh(LessonFragment fragment, int formatResId, String args) {
        // The text is built before the reset, so the returned string does not depend on what
        // resetLessonState changes.
        String result = KotlinIntrinsics.stringPlus(args, fragment.requireContext().getString(formatResId));
        fragment.resetLessonState();
        return result;
    }

}
