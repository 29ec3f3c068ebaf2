/*
 * Lazy initializer that resolves AnswerExamViewModel through Koin. It asks ownerProvider for the
 * ViewModelStoreOwner, takes that owner's store along with the fragment's default creation extras
 * and Koin scope, and passes them to resolveViewModel. resolveViewModel returns the instance
 * already held in that store or creates one there.
 */
package renlalin.memo.feature.figures.memorization.answering;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import exam.AnswerExamViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.GetViewModelKt;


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
	/**
	 * Called on each invoke. The owner it returns decides which store, and so which lifetime, the
	 * view model gets.
	 */
	public final Function0 ownerProvider;
	
	@Override
	public final Object invoke() {
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)ownerProvider.invoke();
		ViewModelStore store = storeOwner.getViewModelStore();
		Fragment owner = this.fragment;
		CreationExtras defCreation = owner.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(defCreation, "this.defaultViewModelCreationExtras");
		// The null arguments are the key, qualifier and parameters, so the default key and the
		// default definition are used.
		return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AnswerExamViewModel.class), store, null, defCreation, null, AndroidKoinScopeExtKt.getKoinScope(owner), null);
	}
}
