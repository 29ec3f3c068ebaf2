/*
 * Fixes the test at 20 items: invoking it passes 20 to completeLesson and formats 20 into
 * chain_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_CHAIN_2: 20 words. */
public final class LessonAction_1_2 extends LessonAction {
    public LessonAction_1_2(LessonFragment fragment) {
        super(fragment, 20, "LESSON_CHAIN_2", R.string.chain_method_n);
    }
}
