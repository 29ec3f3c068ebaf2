/*
 * Resolves AnsExamViewModel through Koin when the fragment's lazy view model is first read. invoke
 * takes the store from the supplier's owner and takes the creation extras and Koin scope from the
 * fragment, then passes them all to resolveViewModel.
 */
package renlalin.memo.feature.numbers.memorization.answering;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import numbersviewmodel.AnsExamViewModel;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 supplier;

    public ViewModelInitializer(Fragment fragment, FragmentSupplier supplier) {
        super(0);
        this.fragment = fragment;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        // The supplier's result must be a ViewModelStoreOwner, or this cast throws. With
        // FragmentSupplier it is the fragment itself, so resolving again against the same store
        // yields the instance already kept there.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) supplier.invoke()).getViewModelStore();
        final Fragment fragment = this.fragment;
        final CreationExtras defaultExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "this.defaultViewModelCreationExtras");
        return GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(AnsExamViewModel.class),
                viewModelStore, null,
                defaultExtras, null,
                AndroidKoinScopeExtKt.getKoinScope(fragment), null
        );
    }
}
