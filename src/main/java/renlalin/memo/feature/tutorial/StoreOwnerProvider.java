/*
 * Adapts an owner-producing function into one whose result is cast to ViewModelStoreOwner; if the
 * produced object is not one, the cast throws ClassCastException.
 */
package renlalin.memo.feature.tutorial;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
