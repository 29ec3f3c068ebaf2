/*
 * Each call to j returns a new QuizViewModel built with no arguments; the two inputs are cast and
 * labelled but not otherwise used.
 */
package app.di;

import app.quiz.QuizViewModel;

public final class QuizViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final QuizViewModelFactory INSTANCE = new QuizViewModelFactory();

    public QuizViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        QuizViewModel quizViewModel = new QuizViewModel();
        return quizViewModel;
    }
}
