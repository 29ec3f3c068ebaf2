/*
 * Fixes the test at 20 items: invoking it passes 20 to completeLesson and formats 20 into
 * memory_palace_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_CICERO_4: 20 words. */
public final class LessonAction_3_4 extends LessonAction {
    public LessonAction_3_4(LessonFragment fragment) {
        super(fragment, 20, "LESSON_CICERO_4", R.string.memory_palace_method_n);
    }
}
