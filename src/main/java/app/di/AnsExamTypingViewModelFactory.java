/*
 * Each call to j returns a new AnsExamTypingViewModel built without arguments, so every caller
 * gets its own instance and the two inputs play no part in construction.
 */
package app.di;

import app.typing.AnsExamTypingViewModel;

public final class AnsExamTypingViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final AnsExamTypingViewModelFactory INSTANCE = new AnsExamTypingViewModelFactory();

    public AnsExamTypingViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        AnsExamTypingViewModel ansExamTypingViewModel = new AnsExamTypingViewModel();
        return ansExamTypingViewModel;
    }
}
