/*
 * Builds the AnsExamTypingPiViewModel when the fragment's lazy view model value is first read.
 * invoke asks the owner producer for the store owner, takes its ViewModelStore and the fragment's
 * default creation extras, and resolves the view model class through Koin within the fragment's
 * Koin scope.
 */
package renlalin.memo.feature.pi.memorization.answering;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodel.AnsExamTypingPiViewModel;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public ViewModelSupplier(Fragment fragment, FragmentGetter ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast requires the producer to return a ViewModelStoreOwner; FragmentGetter returns a
        // Fragment, which is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        // Creation extras come from this fragment, not from the owner producer, so they match this
        // fragment's arguments even if the producer returned another owner.
        CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");

        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AnsExamTypingPiViewModel.class),
                viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
