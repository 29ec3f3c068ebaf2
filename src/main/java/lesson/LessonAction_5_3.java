/*
 * Fixes the test at 10 items: invoking it passes 10 to completeLesson and formats 10 into
 * remember_n_numbers.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_NUMBERS_14: 10 numbers. */
public final class LessonAction_5_3 extends LessonAction {
    public LessonAction_5_3(LessonFragment fragment) {
        super(fragment, 10, "LESSON_NUMBERS_14", R.string.remember_n_numbers);
    }
}
