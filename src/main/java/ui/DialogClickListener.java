/*
 * Adapts a Kotlin function with no arguments into a dialog button listener; the dialog and the
 * button index are ignored, and the dialog is not closed here.
 */
package ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's confirming button: runs the action it was given. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final Function0<Unit> action;

    public DialogClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
