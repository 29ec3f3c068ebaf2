/*
 * Zero-argument task that loads a fixed module list into the owner's container, so ModuleLoader
 * can time the load as one action.
 */
package moduleload;

import app.di2.DefinitionRegistry;

import function.Action;

import java.util.List;

import kotlinbase.KotlinUnit;

import kotlininternal.LambdaBase;

public final class LoadModulesTask extends LambdaBase implements Action {
    @Override
    public Object invoke() {
        // allowOverride is read when invoke runs, not when the task is built, so a change made in
        // between takes effect.
        this.owner.container.loadModules(this.modules, this.owner.allowOverride);
        return KotlinUnit.INSTANCE;
    }

    public LoadModulesTask(ModuleLoader moduleLoader, List<DefinitionRegistry> list) {
        super(0);
        this.owner = moduleLoader;
        this.modules = list;
    }

    public final List<DefinitionRegistry> modules;
    public final ModuleLoader owner;
}
