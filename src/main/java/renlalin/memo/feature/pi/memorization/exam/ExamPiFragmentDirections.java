/*
 * Holds, as static factories, the navigation actions available from the pi exam screen. The
 * private constructor keeps the class from being instantiated.
 */
package renlalin.memo.feature.pi.memorization.exam;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import renlalin.memo.R;

/** The actions of ExamPiFragment's destination (what Safe Args generates from the graph). */
public final class ExamPiFragmentDirections {
    private ExamPiFragmentDirections() {
    }

    /** Memorizing is over: on to the calculations, then the answering screen. */
    public static NavDirections toFragPiExamScreen() {
        // ActionOnlyNavDirections carries only the action id and no arguments.
        return new ActionOnlyNavDirections(R.id.toFragPiExamScreen);
    }
}
