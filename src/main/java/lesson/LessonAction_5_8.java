/*
 * Fixes the test at 20 items: invoking it passes 20 to completeLesson and formats 20 into
 * remember_n_numbers.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_NUMBERS_19: 20 numbers. */
public final class LessonAction_5_8 extends LessonAction {
    public LessonAction_5_8(LessonFragment fragment) {
        super(fragment, 20, "LESSON_NUMBERS_19", R.string.remember_n_numbers);
    }
}
