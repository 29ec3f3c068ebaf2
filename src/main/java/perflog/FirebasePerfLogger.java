/*
 * Writes debug, info, warning and error messages to the Android log under the tag
 * FirebasePerformance, but only while the public enabled flag is true, and it starts false.
 * getInstance returns a lazily created shared instance, and each logger picks up the shared
 * LogHolder when it is constructed. The format methods build the message with String.format in
 * Locale.ENGLISH.
 */
package perflog;

import android.util.Log;

import java.util.Locale;
import java.util.Objects;

public class FirebasePerfLogger {

    public static volatile FirebasePerfLogger instance;
    public final LogHolder holder;
    public boolean enabled = false;

    public FirebasePerfLogger() {
        LogHolder logHolder;
        synchronized (LogHolder.class) {
            // Creates the shared LogHolder on first use; the lock on LogHolder.class stops two
            // loggers from creating separate holders.
            if (LogHolder.instance == null) {
                LogHolder.instance = new LogHolder(0);
            }
            logHolder = LogHolder.instance;
        }
        holder = logHolder;
    }

    public static FirebasePerfLogger getInstance() {
    	// Double-checked locking: the unlocked check skips synchronization once the instance is
    	// set, and volatile makes the fully built instance visible to other threads.
    	if (instance == null) {
    		synchronized (FirebasePerfLogger.class) {
	    		if (instance == null) {
	    			instance = new FirebasePerfLogger();
	    		}
            }
    	}
        return instance;
    }

    public void debug(String msg) {
        if (enabled) {
            Objects.requireNonNull(holder);
            Log.d("FirebasePerformance", msg);
        }
    }

    public void debugFormat(String msg, Object... args) {
        if (enabled) {
            // Formatting happens inside the enabled check, so a disabled call does no formatting,
            // and a bad pattern only throws once logging is on.
            String formatted = String.format(Locale.ENGLISH, msg, args);
            Objects.requireNonNull(holder);
            Log.d("FirebasePerformance", formatted);
        }
    }

    public void errorFormat(String msg, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, msg, args);
            Objects.requireNonNull(holder);
            Log.e("FirebasePerformance", formatted);
        }
    }

    public void infoFormat(String msg, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, msg, args);
            Objects.requireNonNull(holder);
            Log.i("FirebasePerformance", formatted);
        }
    }

    public void warning(String msg) {
        if (enabled) {
            Objects.requireNonNull(holder);
            Log.w("FirebasePerformance", msg);
        }
    }

    public void warningFormat(String msg, Object... args) {
        if (enabled) {
            String formatted = String.format(Locale.ENGLISH, msg, args);
            Objects.requireNonNull(holder);
            Log.w("FirebasePerformance", formatted);
        }
    }

}
