/*
 * Function0 used as the initializer of the fragment's lazy view model, and each call resolves an
 * AnswerExamViewModel through Koin. The store comes from whatever owner fragmentProvider returns,
 * while the creation extras and the Koin scope come from the fragment itself.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.answering;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import exam.AnswerExamViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Function0 fragmentProvider;

    public ViewModelProvider(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast requires fragmentProvider to return a ViewModelStoreOwner. With
        // FragmentProvider that is the same fragment, so the view model lives as long as that
        // fragment's store.
        ViewModelStore store = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
        Fragment ownerFragment = this.fragment;
        CreationExtras defaultViewModelCreationExtras = ownerFragment.getDefaultViewModelCreationExtras();
        return GetViewModelKt.resolveViewModel(
            Reflection.getOrCreateKotlinClass(AnswerExamViewModel.class), 
            store, 
            null, 
            defaultViewModelCreationExtras, 
            null, 
            AndroidKoinScopeExtKt.getKoinScope(ownerFragment), null);
    }
}
