package renlalin.memo.feature.pi.memorization.exam;

import scopes.ScopeLookup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ViewModelExtras;

import viewmodel.ExamPiViewModel;

import resolver.StringFormatter;

import functions.Producer;

import runtime.LambdaBase;

public final class ExamViewModelProducer extends LambdaBase implements Producer<ExamPiViewModel> {
    public final Fragment $this_viewModel;
    public final Producer<? extends ViewModelStoreOwner> $ownerProducer;

    public ExamViewModelProducer(Fragment $this_viewModel, FragmentProvider ownerProducer) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public ExamPiViewModel produce() {
        // The owner comes from the fragment, so the view model lives in the fragment's own store.
        // Fragment.getViewModelStore throws IllegalStateException if the fragment is not yet
        // attached.
        final ViewModelStoreOwner owner = $ownerProducer.produce();
        final ViewModelStore viewModelStore = owner.getViewModelStore();

        // Creation extras are always read from $this_viewModel, whichever owner supplied the
        // store.
        final ViewModelExtras defaultViewModelCreationExtras = $this_viewModel.getDefaultViewModelCreationExtras();

        return (ExamPiViewModel) StringFormatter.getViewModel(
            ExamPiViewModel.class,
            viewModelStore, "viewModelStore",
            viewModelStore, defaultViewModelCreationExtras,
            ScopeLookup.scopeOf($this_viewModel)
        );
    }
}
