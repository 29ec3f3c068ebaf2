package renlalin.memo.ui.main.exam.wordsNumsByMany;

import androidx.lifecycle.ViewModelStoreOwner;

import exam.ExamWordsByManyViewModel;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.Fragment;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Leniwe pobranie ExamWordsByManyViewModel przez Koin dla ExamNumsByManyFragment.
 */

public final class ViewModelLazy extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  @Override
  public Object invoke() {
    // Resolves ExamWordsByManyViewModel with the fragment as ViewModelStoreOwner, using no qualifier or
    // parameters. The wrapping lazy calls this only once.
    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExamWordsByManyViewModel.class)
        ,this.owner.getViewModelStore(), null
        ,((Fragment) this.owner).getDefaultViewModelCreationExtras()
        ,(Qualifier)null
        ,AndroidKoinScopeExtKt.getKoinScope((Fragment) this.owner), null);
  }

  public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
  }
}
