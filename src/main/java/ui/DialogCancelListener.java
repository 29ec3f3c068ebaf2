/*
 * A dialog button listener that cancels the dialog, whatever button is pressed and whatever value
 * was given at construction.
 */
package ui;

import android.content.DialogInterface;

/** A dialog's declining button: closes the dialog and changes nothing. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
