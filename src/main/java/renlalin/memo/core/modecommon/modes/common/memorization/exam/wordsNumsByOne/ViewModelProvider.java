/*
 * Function used by the fragment's viewModel Lazy to obtain ExamWordsNumsViewModel through Koin,
 * kept in the ViewModelStore of the fragment that ownerProvider returns.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import exam.ExamWordsNumsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class ViewModelProvider extends Lambda<ExamWordsNumsViewModel> implements Function0<ExamWordsNumsViewModel> {

    public final Fragment fragment;
    public final Function0<Fragment> ownerProvider;

    public ViewModelProvider(final Fragment fragment, final FragmentProvider ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public ExamWordsNumsViewModel invoke() {
        // Because the instance lives in this store, later resolutions while the store is kept
        // return the same view model rather than a new one.
        final ViewModelStore viewModelStore =
                ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        final CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
        // No qualifier, key or parameters are given; the fragment's Koin scope and default
        // creation extras are used to build it.
        return (ExamWordsNumsViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExamWordsNumsViewModel.class), viewModelStore,
                null, extras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
