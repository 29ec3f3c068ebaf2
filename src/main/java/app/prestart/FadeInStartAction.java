/*
 * A single shared instance whose run only writes a debug log line, so reusing INSTANCE is enough.
 */
package app.prestart;

import timber.log.Timber;

/** Start action of the Go button's fade-in. */
public final class FadeInStartAction implements Runnable {
    public static final FadeInStartAction INSTANCE = new FadeInStartAction();

    @Override
    public void run() {
        Timber.d("Go button fades in");
    }
}
