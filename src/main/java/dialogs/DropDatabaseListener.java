/*
 * Wraps a Kotlin function as a dialog click listener. It ignores both the dialog and the which
 * value, so it runs the drop for any button it is attached to.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * The "yes" button of the dialog that asks before the statistics are cleared: runs the drop.
 */
public final class DropDatabaseListener implements DialogInterface.OnClickListener {

    private final Function0<?> dropAction;

    public DropDatabaseListener(Function0<?> dropAction) {
        this.dropAction = dropAction;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dropAction.invoke();
    }
}
