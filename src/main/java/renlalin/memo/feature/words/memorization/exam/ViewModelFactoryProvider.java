/*
 * Creates ExamWordsByManyViewModel on demand for a lazy initializer. invoke takes the
 * ViewModelStore from the owner function and asks Koin to resolve the view model in that store. It
 * uses the fragment's default creation extras and Koin scope.
 */
package renlalin.memo.feature.words.memorization.exam;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import exam.ExamWordsByManyViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    public ViewModelFactoryProvider(final Fragment fragment, final FragmentProvider ownerProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched at invoke time rather than at construction. A result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        final var viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        final var fragment = this.fragment;
        // The qualifier, key and parameters are all null, so resolution uses the default key for
        // this class in the store.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExamWordsByManyViewModel.class), viewModelStore, null,
                fragment.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
