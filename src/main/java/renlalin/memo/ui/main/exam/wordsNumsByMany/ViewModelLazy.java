package renlalin.memo.ui.main.exam.wordsNumsByMany;

import androidx.lifecycle.ViewModelStoreOwner;

import app.quiz.QuizViewModel;

import id.Qualifier;

import functions.Action;

import jvm.ClassRef;
import jvm.LambdaBase;

import viewmodel.ViewModelResolver;

/**
 * Leniwe pobranie QuizViewModel przez Koin dla ExamNumsByManyFragment.
 */

public final class ViewModelLazy extends LambdaBase implements Action {
  public final ViewModelStoreOwner owner;

  @Override
  public Object resolve() {
    // Resolves QuizViewModel with the fragment as ViewModelStoreOwner, using no qualifier or
    // parameters. The wrapping lazy calls this only once.
    return ViewModelResolver.getViewModel(this.owner
        ,(Qualifier)null
        ,ClassRef.of(QuizViewModel.class)
        ,(Action)null);
  }

  public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Action parameters) {
    super(0);
    this.owner = owner;
  }
}
