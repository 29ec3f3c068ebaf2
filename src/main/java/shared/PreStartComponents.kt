package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import common.ExamOrTrainingMode
import common.AppUtils
import renlalin.memo.R

/** The parts that the Compose pre-start screens share. */
object PreStartComponents {
    /** The settings every run has: exam (saved and scored) or training. */
    @Composable
    fun MemorizationSettings(viewModel: PreStartViewModel) {
        ExamOrTrainingMode()
    }

    /** Runs the screen's start action, then opens memorizing through the screen's start action id. */
    @Composable
    fun StartButton(onClick: () -> Unit, fragment: Fragment, screen: String, modifier: Modifier) {
        Box(modifier) {
            common.StartButton({
                onClick()
                AppUtils.findNavController(fragment).navigate(R.id.action_preStart_to_memorization)
            }, screen)
        }
    }
}
