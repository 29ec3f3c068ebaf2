/*
 * Each call to j returns a new StatisticsViewModel holding the AppDatabase that scope.a returns
 * for its class.
 */
package app.di;

import app.data.AppDatabase;
import statistics.StatisticsViewModel;

public final class StatisticsViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final StatisticsViewModelFactory INSTANCE = new StatisticsViewModelFactory();

    public StatisticsViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 scope = (kd.a_2) obj;
        k5.h_2.e(scope, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        // The AppDatabase entry comes from ResultDaoFactory, so resolving it also resolves the
        // ResultDatabase that factory reads.
        StatisticsViewModel statisticsViewModel = new StatisticsViewModel((AppDatabase) scope.a(mb.q_2.a(AppDatabase.class), null, null));
        return statisticsViewModel;
    }
}
