/*
 * Each call to j returns a new MemoExamViewModel given the Application and the AppDatabase that
 * scope.a returns for their classes.
 */
package app.di;

import android.app.Application;

import app.data.AppDatabase;
import app.memo.MemoExamViewModel;

public final class MemoExamViewModelFactory extends mb.i_2 implements lb.p_2 {

    public static final MemoExamViewModelFactory INSTANCE = new MemoExamViewModelFactory();

    public MemoExamViewModelFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 scope = (kd.a_2) obj;
        k5.h_2.e(scope, "$this$viewModel");
        k5.h_2.e((hd.a_2) obj2, "it");
        // The Application lookup runs before the AppDatabase lookup; under DatabaseModule the
        // AppDatabase entry comes from ResultDaoFactory, which in turn resolves ResultDatabase.
        MemoExamViewModel memoExamViewModel = new MemoExamViewModel((Application) scope.a(mb.q_2.a(Application.class), null, null), (AppDatabase) scope.a(mb.q_2.a(AppDatabase.class), null, null));
        return memoExamViewModel;
    }
}
