package renlalin.memo.feature.numbers.memorization.answering;

import a3.b_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import jh.a_2;

import kh.j_2;
import kh.k_2;

import numbersviewmodel.AnsExamViewModel;

public final class ViewModelInitializer extends k_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 supplier;

    public ViewModelInitializer(Fragment fragment, FragmentSupplier supplier) {
        super(0);
        this.fragment = fragment;
        this.supplier = supplier;
    }

    @Override
    public final Object A() {
        // The store comes from the supplier's result, here the fragment, so AnsExamViewModel is
        // kept in this fragment's ViewModelStore.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) supplier.A()).getViewModelStore();
        final Fragment fragment = this.fragment;
        // The fragment's default creation extras are passed along with the store.
        final e4.a_2 defaultExtras = fragment.getDefaultViewModelCreationExtras();
        j_2.e(defaultExtras, "this.defaultViewModelCreationExtras");
        return i5.a_2.c(
                AnsExamViewModel.class,
                viewModelStore, "viewModelStore",
                viewModelStore,
                defaultExtras,
                b_2.l(fragment)
        );
    }
}
