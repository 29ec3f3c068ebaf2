package app.locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import functions.ModuleBlock;

import unit.KotlinUnit;

/**
 * Forwards each configuration change to the block. Low-memory signals are ignored.
 */
public final class ConfigChangeCallbacks implements ComponentCallbacks {
    public final ModuleBlock<Configuration, KotlinUnit> callback;

    public ConfigChangeCallbacks(ModuleBlock<? super Configuration, KotlinUnit> moduleBlock) {
        this.callback = (ModuleBlock<Configuration, KotlinUnit>) moduleBlock;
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
