/*
 * No-argument task that passes the owner registry's set d to f and then empties that set,
 * returning Unit.
 */
package moduleload;

import androidx.fragment.app.h0_2;

import function.Action;

import java.util.HashSet;

import kotlinbase.KotlinUnit;

import kotlininternal.LambdaBase;

public final class ClearRetainedTask extends LambdaBase implements Action {
    @Override
    public Object invoke() {
        h0_2 registry = this.owner.registry;
        // f receives the set before clear runs, so it still sees every element; clearing first
        // would hand it an empty set.
        registry.f((HashSet) registry.d);
        ((HashSet) registry.d).clear();
        return KotlinUnit.INSTANCE;
    }

    public ClearRetainedTask(KoinContainer koinContainer) {
        super(0);
        this.owner = koinContainer;
    }

    public final KoinContainer owner;
}
