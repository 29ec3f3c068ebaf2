/*
 * Fixes the test at 15 items: invoking it passes 15 to completeLesson and formats 15 into
 * memory_palace_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_CICERO_3: 15 words. */
public final class LessonAction_3_3 extends LessonAction {
    public LessonAction_3_3(LessonFragment fragment) {
        super(fragment, 15, "LESSON_CICERO_3", R.string.memory_palace_method_n);
    }
}
