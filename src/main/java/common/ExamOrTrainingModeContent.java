package common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a pre-start screen's exam-or-training ComposeView. */
public final class ExamOrTrainingModeContent implements Function2<Composer, Integer, Unit> {
    public ExamOrTrainingModeContent(Object modifier, Object onChange) {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        PreStartComposablesKt.ExamOrTrainingMode(composer, 0);
        return Unit.INSTANCE;
    }
}
