/*
 * Fixes the test at 20 items: invoking it passes 20 to completeLesson and formats 20 into
 * matreshka_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_MATRESHKA_2: 20 words. */
public final class LessonAction_2_2 extends LessonAction {
    public LessonAction_2_2(LessonFragment fragment) {
        super(fragment, 20, "LESSON_MATRESHKA_2", R.string.matreshka_method_n);
    }
}
