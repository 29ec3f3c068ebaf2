/*
 * Each call to j returns a new AnsExamChoosingViewModel built with no arguments, so no state
 * passes between calls.
 */
package app.di;

import app.choosing.coroutines.AnsExamChoosingViewModel;

public final class AnsExamChoosingViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final AnsExamChoosingViewModelFactory INSTANCE = new AnsExamChoosingViewModelFactory();

    public AnsExamChoosingViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        // Casting both arguments first means wrong argument types fail with ClassCastException.
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        AnsExamChoosingViewModel ansExamChoosingViewModel = new AnsExamChoosingViewModel();
        return ansExamChoosingViewModel;
    }
}
