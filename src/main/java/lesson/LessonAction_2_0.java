/*
 * Fixes the test at 10 items: invoking it passes 10 to completeLesson and formats 10 into
 * matreshka_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_MATRESHKA_0: 10 words. */
public final class LessonAction_2_0 extends LessonAction {
    public LessonAction_2_0(LessonFragment fragment) {
        super(fragment, 10, "LESSON_MATRESHKA_0", R.string.matreshka_method_n);
    }
}
