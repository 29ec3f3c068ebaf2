/*
 * Each call to j creates a new ExamViewModel with no constructor arguments, so every caller gets
 * its own instance; the inputs are only cast and labelled.
 */
package app.di;

import app.exam2.ExamViewModel;

public final class ExamViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final ExamViewModelFactory INSTANCE = new ExamViewModelFactory();

    public ExamViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        ExamViewModel examViewModel = new ExamViewModel();
        return examViewModel;
    }
}
