/*
 * Supplies ExamCardsViewModel to a lazy initializer by asking ViewModelResolver for that class
 * against the stored ViewModelStoreOwner, with no qualifier or parameters. ExamCardsByOneFragment
 * passes itself as the owner.
 */
package renlalin.memo.ui.main.exam.cards;

import androidx.lifecycle.ViewModelStoreOwner;

import app.exam.ExamCardsViewModel;

import id.Qualifier;

import functions.Action;

import jvm.ClassRef;
import jvm.LambdaBase;

import viewmodel.ViewModelResolver;

/**
 * Leniwe pobranie ExamCardsViewModel przez Koin dla ExamCardsByOneFragment.
 */
public final class ViewModelLazy extends LambdaBase implements Action {
  public final ViewModelStoreOwner owner;

  @Override
  public Object resolve() {
    return ViewModelResolver.getViewModel(this.owner
        ,(Qualifier)null
        ,ClassRef.of(ExamCardsViewModel.class)
        ,(Action)null);
  }

  public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Action parameters) {
    super(0);
    this.owner = owner;
  }
}
