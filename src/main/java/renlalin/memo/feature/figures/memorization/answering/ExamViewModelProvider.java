package renlalin.memo.feature.figures.memorization.answering;

import a3.b_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import exam.AnswerExamViewModel;

import extras.CreationExtras;

import functions.Function0;

import jvm.Intrinsics;
import jvm.Lambda;

import util.StringFormatter;

/**
 * Resolves AnswerExamViewModel from the store of the owner that ownerProvider returns, using this
 * fragment's default creation extras.
 */
public final class ExamViewModelProvider
	extends Lambda
		implements Function0
{
	public ExamViewModelProvider(Fragment fragment, OwnerFragmentProvider ownerProvider) {
		super(0);
		this.fragment = fragment;
		this.ownerProvider = ownerProvider;
	}
	
	public final Fragment fragment;
	public final Function0 ownerProvider;
	
	@Override
	public final Object invoke() {
		// The cast requires ownerProvider to return a ViewModelStoreOwner; a Fragment is one.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)ownerProvider.invoke();
		ViewModelStore store = storeOwner.getViewModelStore();
		Fragment owner = this.fragment;
		CreationExtras defCreation = owner.getDefaultViewModelCreationExtras();
		Intrinsics.e(defCreation, "this.defaultViewModelCreationExtras");
		return StringFormatter.resolveViewModel(AnswerExamViewModel.class, store, "viewModelStore", store, defCreation, b_2.l(owner));
	}
}
