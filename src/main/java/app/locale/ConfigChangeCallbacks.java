/*
 * Passes each configuration change to one stored function and ignores low-memory notices.
 */
package app.locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConfigChangeCallbacks implements ComponentCallbacks {
    public final Function1<Configuration, Unit> callback;

    public ConfigChangeCallbacks(Function1<? super Configuration, Unit> moduleBlock) {
        // The unchecked cast narrows only the wildcard in the static type.
        this.callback = (Function1<Configuration, Unit>) moduleBlock;
    }

    @Override
    // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        this.callback.invoke(newConfig);
    }

    @Override
    // android.content.ComponentCallbacks
    public void onLowMemory() {
    }
}
