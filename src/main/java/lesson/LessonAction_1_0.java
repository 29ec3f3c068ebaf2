/*
 * Fixes the test at 10 items: invoking it passes 10 to completeLesson and formats 10 into
 * chain_method_n.
 */
package lesson;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

/** The test of lesson LESSON_CHAIN_0: 10 words. */
public final class LessonAction_1_0 extends LessonAction {
    public LessonAction_1_0(LessonFragment fragment) {
        super(fragment, 10, "LESSON_CHAIN_0", R.string.chain_method_n);
    }
}
