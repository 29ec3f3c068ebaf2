/*
 * Each call to j returns a new BasicViewModel with no constructor arguments; the two inputs are
 * cast to kd.a_2 and hd.a_2 and labelled but not otherwise used.
 */
package app.di;

import app.basic.BasicViewModel;

public final class BasicViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final BasicViewModelFactory INSTANCE = new BasicViewModelFactory();

    public BasicViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        k5.h_2.e((kd.a_2) obj, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        BasicViewModel basicViewModel = new BasicViewModel();
        return basicViewModel;
    }
}
