/*
 * Lists the database bindings: module is built once in the static initialiser by passing
 * Definition.INSTANCE to qc.s_2.b, and Definition.l adds two Singleton-kind entries to the
 * receiver. ResultDatabase is served by DatabaseFactory, and AppDatabase by ResultDaoFactory,
 * which itself looks up ResultDatabase when it runs.
 */
package app.di;

import app.data.AppDatabase;
import renlalin.memo.data.database.ResultDatabase;

public final class DatabaseModule {

    static public final gd.a_2 module = qc.s_2.b(false, Definition.INSTANCE, 1);

    public static final class Definition extends mb.i_2 implements lb.l_2 {

        public static final Definition INSTANCE = new Definition();

        public Definition() {
            super(1);
        }

        @Override
        public Object l(Object obj) {
            gd.a_2 receiver = (gd.a_2) obj;
            k5.h_2.e(receiver, "$this$module");

            DatabaseFactory beanDefinition = DatabaseFactory.INSTANCE;
            cd.c_2 kind = cd.c_2.Singleton;
            jd.a_2 parameters = jd.a_2.e;
            id.b_2 rootScopeQualifier = jd.a_2.f;
            bb.i_2 emptyParameterDefinition = bb.i_2.o;
            cd.a_2 provider = new cd.a_2<>(rootScopeQualifier, mb.q_2.a(ResultDatabase.class), null, beanDefinition, kind, emptyParameterDefinition);
            // Each entry is indexed under a key computed from provider.b and the root qualifier.
            String indexKey = cc.a_2.c(provider.b, null, rootScopeQualifier);
            ed.c_2 factory = new ed.c_2<>(provider);
            receiver.a(indexKey, factory, false);
            // Only when receiver.a is true is the factory also kept in receiver.b; otherwise it is
            // held under its key alone.
            if (receiver.a) {
                receiver.b.add(factory);
            }
            ResultDaoFactory beanDefinition2 = ResultDaoFactory.INSTANCE;
            id.b_2 rootScopeQualifier2 = jd.a_2.f;
            bb.i_2 emptyParameterDefinition2 = bb.i_2.o;
            // kind is reused from the first entry, so AppDatabase is registered with the Singleton
            // kind as well.
            cd.a_2 provider2 = new cd.a_2<>(rootScopeQualifier2, mb.q_2.a(AppDatabase.class), null, beanDefinition2, kind, emptyParameterDefinition2);
            String indexKey2 = cc.a_2.c(provider2.b, null, rootScopeQualifier2);
            ed.c_2 factory2 = new ed.c_2<>(provider2);
            receiver.a(indexKey2, factory2, false);
            if (receiver.a) {
                receiver.b.add(factory2);
            }
            return ab.m_2.a;
        }
    }
}
