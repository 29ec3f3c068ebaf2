package statistics;

import ab.m_2;

import java.util.Arrays;

import lb.p_2;

import wb.d0_2;

/**
 * Background work to drop all records from database and reset the active days.
 */
@fb.e_2(c = "renlalin.memo.ui.main.statistics.StatisticsViewModel$dropDB$1", f = "StatisticsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DropDatabaseCoroutine extends fb.h_2 implements p_2 {

    public final StatisticsViewModel viewModel;

    public DropDatabaseCoroutine(StatisticsViewModel viewModel, db.d_2<? super DropDatabaseCoroutine> continuation) {
        super(2, (db.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final db.d_2<m_2> m(Object value, db.d_2<?> completion) {
        return (db.d_2<m_2>) (db.d_2) new DropDatabaseCoroutine(viewModel, (db.d_2) completion);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        return ((DropDatabaseCoroutine) m((d0_2) scope, (db.d_2<?>) continuation)).o(m_2.a);
    }

    @Override
    public final Object o(Object value) {
        n5.h_2.i(value);
        // The database is cleared first, then the active days, and the event is logged only after
        // both.
        viewModel.database.d();
        // Every active-day flag becomes false, and the array keeps its length.
        Arrays.fill(viewModel.activeDays, false);
        md.a_2.a.a("database_dropped");
        return m_2.a;
    }
}
