/*
 * Supplies QuizViewModel to ExamWordsByManyFragment's lazy field by asking ViewModelResolver for
 * that class against the stored ViewModelStoreOwner, with no qualifier or parameters. The fragment
 * passes itself as the owner.
 */
package renlalin.memo.ui.main.exam.wordsNumsByMany;

import androidx.lifecycle.ViewModelStoreOwner;

import app.quiz.QuizViewModel;

import id.Qualifier;

import functions.Action;

import jvm.ClassRef;
import jvm.LambdaBase;

import viewmodel.ViewModelResolver;

/**
 * Leniwe pobranie QuizViewModel przez Koin dla ExamWordsByManyFragment.
 */

public final class WordsViewModelLazy extends LambdaBase implements Action {
  public final ViewModelStoreOwner owner;

  @Override
  public Object resolve() {
    return ViewModelResolver.getViewModel(this.owner
        ,(Qualifier)null
        ,ClassRef.of(QuizViewModel.class)
        ,(Action)null);
  }

  public WordsViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Action parameters) {
    super(0);
    this.owner = owner;
  }
}
