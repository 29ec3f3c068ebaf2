/*
 * Fixes the test at 15 items: invoking it passes 15 to completeLesson and formats 15 into
 * matreshka_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_MATRESHKA_1: 15 words. */
public final class LessonAction_2_1 extends LessonAction {
    public LessonAction_2_1(LessonFragment fragment) {
        super(fragment, 15, "LESSON_MATRESHKA_1", R.string.matreshka_method_n);
    }
}
