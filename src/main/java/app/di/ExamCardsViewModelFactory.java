/*
 * Each call to j returns a new ExamCardsViewModel built without arguments; the two inputs are cast
 * and labelled but take no part in construction.
 */
package app.di;

import app.exam.ExamCardsViewModel;

public final class ExamCardsViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final ExamCardsViewModelFactory INSTANCE = new ExamCardsViewModelFactory();

    public ExamCardsViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        ExamCardsViewModel examCardsViewModel = new ExamCardsViewModel();
        return examCardsViewModel;
    }
}
