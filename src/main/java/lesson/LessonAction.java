/*
 * Base for the fixed drill tests: subclasses pass only constants to the constructor, and the final
 * invoke hands them to LessonFragment.completeLesson. As a Kotlin Function0, an instance serves
 * wherever a no-argument callback returning Unit is expected.
 */
package lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import renlalin.memo.feature.tutorial.LessonFragment;

/**
 * A drill lesson's test: memorize count items; the message, a string with the count, is shown as
 * the test starts.
 */
public abstract class LessonAction implements Function0<Unit> {
    public final LessonFragment fragment;
    public final int count;
    public final String lessonKey;
    public final int messageId;

    protected LessonAction(LessonFragment fragment, int count, String lessonKey, int messageId) {
        this.fragment = fragment;
        this.count = count;
        this.lessonKey = lessonKey;
        this.messageId = messageId;
    }

    @Override
    public final Unit invoke() {
        // getString(messageId, count) formats the count into the message resource, so a count of
        // 15 fills its placeholder with 15.
        LessonFragment.completeLesson(fragment, count, lessonKey, fragment.getString(messageId, count));
        return Unit.INSTANCE;
    }
}
