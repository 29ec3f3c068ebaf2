/*
 * Each call to j returns a new ApplicationViewModel wrapping the Application that scope.a returns
 * for the Application class.
 */
package app.di;

import android.app.Application;

import app.application.ApplicationViewModel;

public final class ApplicationViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final ApplicationViewModelFactory INSTANCE = new ApplicationViewModelFactory();

    public ApplicationViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 scope = (kd.a_2) obj;
        k5.h_2.e(scope, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        // The lookup passes null for both extra arguments and its result is cast, so any value
        // that is not an Application throws ClassCastException here.
        ApplicationViewModel applicationViewModel = new ApplicationViewModel((Application) scope.a(mb.q_2.a(Application.class), null, null));
        return applicationViewModel;
    }
}
