/*
 * Error carrying an Intent and its request code, passing 0 to the BaseError constructor.
 */
package app.model;

import android.content.Intent;

public class IntentError extends errors.BaseError {
    public final Intent intent;
    public final int requestCode;

    public IntentError(Intent intent, int requestCode) {
        super(0);
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
