/*
 * Composable content for a ComposeView that shows the exam-or-training choice. It calls onTraining
 * when training is picked and onExam otherwise, and skips a null action.
 */
package common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The content of a pre-start screen's exam-or-training ComposeView; each choice runs its action, if any. */
public final class ExamOrTrainingModeContent implements Function2<Composer, Integer, Unit> {
    private final Function0<?> onExam;
    private final Function0<?> onTraining;

    public ExamOrTrainingModeContent(Function0<?> onExam, Function0<?> onTraining) {
        this.onExam = onExam;
        this.onTraining = onTraining;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // ExamOrTrainingMode stores the choice in the settings before calling this lambda, so
        // either action already sees the new mode.
        PreStartComposablesKt.ExamOrTrainingMode(training -> {
            Function0<?> action = training ? onTraining : onExam;
            if (action != null) action.invoke();
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
