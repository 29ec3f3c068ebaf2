/*
 * Fixes the test at 20 items: invoking it passes 20 to completeLesson and formats 20 into
 * remember_n_numbers.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_NUMBERS_6: 20 numbers. */
public final class LessonAction_4_6 extends LessonAction {
    public LessonAction_4_6(LessonFragment fragment) {
        super(fragment, 20, "LESSON_NUMBERS_6", R.string.remember_n_numbers);
    }
}
