/*
 * Resolves ExamPiViewModel through Koin when the fragment's lazy view model is first read. The
 * owner producer picks the ViewModelStore that holds the instance, while creation extras and the
 * Koin scope always come from the fragment.
 */
package renlalin.memo.feature.pi.memorization.exam;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import viewmodel.ExamPiViewModel;

public final class ExamViewModelProducer extends Lambda<ExamPiViewModel> implements Function0<ExamPiViewModel> {
    public final Fragment fragment;
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public ExamViewModelProducer(Fragment fragment, FragmentProvider ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ExamPiViewModel invoke() {
        // The owner is asked for on each call; with FragmentProvider it is the fragment itself, so
        // the view model is scoped to this fragment rather than its activity.
        final ViewModelStoreOwner owner = ownerProducer.invoke();
        final ViewModelStore viewModelStore = owner.getViewModelStore();

        // Creation extras are always read from fragment, whichever owner supplied the
        // store.
        final CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();

        // The nulls pass no key, no qualifier and no parameters, so the class alone selects the
        // definition.
        return (ExamPiViewModel) GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(ExamPiViewModel.class),
            viewModelStore, null, defaultViewModelCreationExtras, null,
            AndroidKoinScopeExtKt.getKoinScope(fragment), null
        );
    }
}
