package renlalin.memo.feature.cards.memorization.exam;

import a3.b_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import examcards.ExamViewModel;

import jh.a_2;

import kh.k_2;

/**
 * Создает [ExamViewModel] в хранилище владельца, полученного от [FragmentProvider].
 */
public final class ViewModelProvider extends k_2

        implements a_2 {

    public final Fragment fragment;
    public final a_2 fragmentProvider;

    /**
     * Fragment.getViewModelStore throws an IllegalStateException on a detached fragment, so this
     * must run after attach. The instance lives in the fragment's own store. It survives
     * configuration changes and is cleared when the fragment is removed.
     */
    @Override
    public Object A() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentProvider.A()).getViewModelStore();
        Fragment fragment = this.fragment;
        CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        return i5.a_2.c(ExamViewModel.class, viewModelStore
                , "viewModelStore", viewModelStore, defaultCreationExtras,
                b_2.l(fragment));
    }

    public ViewModelProvider(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = fragmentProvider;
    }
}
