/*
 * Builds the AnsExamViewModel through Koin when the fragment's lazy is first read. It takes the
 * store from the owner producer, the creation extras and Koin scope from the fragment, and hands
 * them to resolveViewModel; the null arguments pass no optional values.
 */
package renlalin.memo.feature.words.memorization.answering;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.GetViewModelKt;

import exam.AnsExamViewModel;

public final class AnsExamViewModelSupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;

    public AnsExamViewModelSupplier(Fragment fragment, ParentFragmentProvider parentFragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = parentFragmentProvider;
    }

    @Override
    public final Object invoke() {
        // An existing instance in that store is reused, so callers sharing the owner get the same
        // view model. The owner producer must return a ViewModelStoreOwner or the cast fails.
        ViewModelStore viewmodelstore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        CreationExtras creationextras = fragment.getDefaultViewModelCreationExtras();
        return GetViewModelKt.resolveViewModel
                (Reflection.getOrCreateKotlinClass(AnsExamViewModel.class), viewmodelstore, null, creationextras, null, AndroidKoinScopeExtKt
                        .getKoinScope(fragment), null);
    }
}
