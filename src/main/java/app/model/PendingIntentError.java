/*
 * Error carrying a PendingIntent and its request code, passing 0 to the BaseError constructor.
 */
package app.model;

import android.app.PendingIntent;

public class PendingIntentError extends errors.BaseError {
    public final PendingIntent pendingIntent;
    public final int requestCode;

    public PendingIntentError(PendingIntent intent, int requestCode) {
        super(0);
        this.pendingIntent = intent;
        this.requestCode = requestCode;
    }
}
