package renlalin.memo.feature.words.memorization.exam;

import a3.b_2;

import ae.ExamWordsByManyViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import jh.a_2;

import kh.k_2;

public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 ownerProvider;

    public ViewModelFactoryProvider(final Fragment fragment, final FragmentProvider ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object A() {
        // ownerProvider must return a ViewModelStoreOwner, or this cast fails; with the fragment
        // as owner, the ViewModel is kept in the fragment's own store.
        final var viewModelStore = ((ViewModelStoreOwner) ownerProvider.A()).getViewModelStore();
        final var fragment = this.fragment;
        // Creation extras are the fragment's defaults, so the ViewModel gets what the fragment
        // supplies.
        return i5.a_2.c(ExamWordsByManyViewModel.class, viewModelStore, "viewModelStore",
                viewModelStore,
                fragment.getDefaultViewModelCreationExtras(), b_2.l(fragment));
    }
}
