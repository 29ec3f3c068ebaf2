/*
 * Looks up ResultDatabase by class, which DatabaseFactory supplies, and returns its resultDao().
 * DatabaseModule registers this factory under the AppDatabase class, so AppDatabase lookups
 * receive this result.
 */
package app.di;

import renlalin.memo.data.database.ResultDatabase;

public final class ResultDaoFactory extends mb.i_2 implements lb.p_2 {

    public static final ResultDaoFactory INSTANCE = new ResultDaoFactory();

    public ResultDaoFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 factory = (kd.a_2) obj;
        k5.h_2.e(factory, "$this$single");
        k5.h_2.e((hd.a_2) obj2, "it");
        ResultDatabase database = (ResultDatabase) factory.a(mb.q_2.a(ResultDatabase.class), null, null);
        return database.resultDao();
    }
}
