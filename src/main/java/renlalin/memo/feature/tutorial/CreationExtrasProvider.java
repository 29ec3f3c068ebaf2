/*
 * Supplies the CreationExtras for a view model lookup from an owner that is itself held in a Lazy.
 * The owner is therefore fetched only when the extras are first asked for, not when this function
 * object is built.
 */
package renlalin.memo.feature.tutorial;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Uses the owner's default creation extras when it offers them. If the owner offers none, or they
 * are null, CreationExtras.Empty is returned, so this never returns null.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading ownerLazy here forces the owner. A value that isn't a ViewModelStoreOwner makes
        // this cast throw.
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasdefaultviewmodelproviderfactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        CreationExtras creationextras = hasdefaultviewmodelproviderfactory != null ? hasdefaultviewmodelproviderfactory.getDefaultViewModelCreationExtras() : null;
        return creationextras == null ? CreationExtras.Empty.INSTANCE : creationextras;
    }
}
