/*
 * Supplies the ViewModelStore that holds the lazily created view model, taken from the owner that
 * the shared lazy resolves on first use.
 */
package renlalin.memo.feature.tutorial;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The lazy caches the owner, so only the first call runs the owner producer.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
        ViewModelStore viewmodelstore = owner.getViewModelStore();
        return viewmodelstore;
    }
}
