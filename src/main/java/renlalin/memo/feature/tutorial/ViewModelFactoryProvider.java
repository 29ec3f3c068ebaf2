/*
 * Supplies the ViewModelProvider.Factory for the lazy view model: the owner's own default factory
 * when it offers one, otherwise the fragment's default factory.
 */
package renlalin.memo.feature.tutorial;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null from it, falls through to the fragment's factory. In TutorialFragment the owner is
        // the fragment itself, so both paths give the same factory.
        HasDefaultViewModelProviderFactory hasdefaultviewmodelproviderfactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasdefaultviewmodelproviderfactory != null ? hasdefaultviewmodelproviderfactory.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
