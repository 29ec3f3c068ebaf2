/*
 * Holds process-wide static analytics and Resources handles; the nested accessor returns the
 * Resources and never returns null, ending with throw null when unset.
 */
package app.memorise;

import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppContext {
    public static FirebaseAnalytics analytics;
    public static Resources resources;

    public static final class ResourcesAccessor {
        public static final Resources getResources() {
            Resources result = resources;
            if (result == null) {
                k5.h_2.l("res");
                throw null;
            }
            return result;
        }
    }
}
