/*
 * Adapts a start action to the two-argument composable form that a ComposeView takes as content,
 * and draws StartButton with that action and the screen name each time it is invoked.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The content of a pre-start screen's start ComposeView: the start button running the action. */
public final class StartButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> action;
    private final String screen;

    public StartButtonContent(Function0<Unit> action, Fragment fragment, String screen) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Passes 0 instead of forwarding changed, so the caller's change flags never reach
        // StartButton.
        PreStartComposablesKt.StartButton(action, screen, composer, 0);
        return Unit.INSTANCE;
    }
}
