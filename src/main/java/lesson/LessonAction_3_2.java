/*
 * Fixes the test at 10 items: invoking it passes 10 to completeLesson and formats 10 into
 * memory_palace_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_CICERO_2: 10 words. */
public final class LessonAction_3_2 extends LessonAction {
    public LessonAction_3_2(LessonFragment fragment) {
        super(fragment, 10, "LESSON_CICERO_2", R.string.memory_palace_method_n);
    }
}
