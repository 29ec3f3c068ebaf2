/*
 * Creates or reuses the ExamViewModel through Koin. The store comes from the owner that
 * FragmentProvider supplies, while the creation extras and the Koin scope come from the fragment
 * itself.
 */
package renlalin.memo.feature.cards.memorization.exam;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import examcards.ExamViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Создает [ExamViewModel] в хранилище владельца, полученного от [FragmentProvider].
 */
public final class ViewModelProvider extends Lambda<ExamViewModel>

        implements Function0<ExamViewModel> {

    public final Fragment fragment;
    public final Function0<Fragment> fragmentProvider;

    @Override
    public ExamViewModel invoke() {
        // The store, not this call, keeps the instance, so repeated calls with the same owner
        // return the same ViewModel.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentProvider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        CreationExtras defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        // The null arguments leave out a key, a qualifier and parameters, so the lookup is by
        // class alone.
        return (ExamViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExamViewModel.class), viewModelStore,
                null, defaultCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }

    public ViewModelProvider(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = fragmentProvider;
    }
}
