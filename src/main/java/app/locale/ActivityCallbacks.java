/*
 * Lets a single function run on activity creation, and only then. onActivityCreated passes the new
 * activity to the stored function, and every other lifecycle event is received and dropped.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Invoked once for each onActivityCreated event, with the activity that was just created.
     */
    public final Function1<Activity, Unit> callback;

    public ActivityCallbacks(Function1<? super Activity, Unit> moduleBlock) {
        // The unchecked cast changes only the static type, since a function that accepts any
        // supertype of Activity can take an Activity.
        this.callback = (Function1<Activity, Unit>) moduleBlock;
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is not passed on, so a fresh start and a recreation reach the
        // function in the same way.
        this.callback.invoke(activity);
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override
    // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
