/*
 * Loads definitions into one KoinContainer that the loader creates itself. loadModules wraps a
 * single registry in a list, then either loads it directly or, when the logger accepts INFO, times
 * the load through LoadModulesTask and logs the definition count and duration.
 */
package moduleload;

import app.di2.DefinitionRegistry;

import intrinsics.KotlinIntrinsics;

import java.util.List;
import java.util.Map;

import kotlininternal.ConstructorMarker;

import logging.LogLevel;

import timing.TimeMeasure;

import util.ConfigLocales;

public final class ModuleLoader {
    public ModuleLoader() {}

    public ModuleLoader(ConstructorMarker marker) {}

    /**
     * Returns this so calls can be chained; each call loads into the same container.
     */
    public final ModuleLoader loadModules(DefinitionRegistry definitionRegistry) {
        KotlinIntrinsics.checkNotNullParameter(definitionRegistry, "modules");
        List<DefinitionRegistry> modules = ConfigLocales.listOf(definitionRegistry);
        KotlinIntrinsics.checkNotNullParameter(modules, "modules");
        // Both branches load the same list with the same allowOverride; only the INFO branch
        // measures time and logs.
        if (this.container.logger.isAt(LogLevel.INFO)) {
            double duration = TimeMeasure.measureDurationMillis(new LoadModulesTask(this, modules));
            this.container.logger.info("loaded " + ((Map) this.container.registry.c).size() + " definitions - " + duration + " ms");
        } else {
            this.container.loadModules(modules, this.allowOverride);
        }
        return this;
    }

    public final KoinContainer container = new KoinContainer();
    /**
     * Defaults to true with either constructor, since field initializers run in both.
     */
    public boolean allowOverride = true;
}
