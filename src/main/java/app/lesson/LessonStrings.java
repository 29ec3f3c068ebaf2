/*
 * Builds a lesson text by putting args in front of the string resource formatResId, which is read
 * through the fragment's context.
 */
package app.lesson;

import renlalin.memo.ui.main.lesson.LessonFragment;

import runtime.KotlinIntrinsics;

public final class LessonStrings {

    public static String format(LessonFragment fragment, int formatResId, String args) {
        return KotlinIntrinsics.stringPlus(args, fragment.requireContext().getString(formatResId));
    }

}
