/*
 * Lists the preferences bindings: module is built in the static initialiser by passing
 * Definition.INSTANCE to qc.s_2.b, and Definition.l adds three Singleton-kind entries to the
 * receiver. SharedPreferences comes from MnemonicsPreferencesFactory, Preferences from
 * PreferencesStoreFactory, which looks up that SharedPreferences entry, and AnswerCheck from
 * ContextStoreFactory, which looks up a Context.
 */
package app.di;

import android.content.SharedPreferences;

import app.memorise.AnswerCheck;
import app.memorise.Preferences;

public final class PreferencesModule {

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

            MnemonicsPreferencesFactory beanDefinition = MnemonicsPreferencesFactory.INSTANCE;
            cd.c_2 kind = cd.c_2.Singleton;
            jd.a_2 parameters = jd.a_2.e;
            id.b_2 rootScopeQualifier = jd.a_2.f;
            bb.i_2 emptyParameterDefinition = bb.i_2.o;
            cd.a_2 provider = new cd.a_2<>(rootScopeQualifier, mb.q_2.a(SharedPreferences.class), null, beanDefinition, kind, emptyParameterDefinition);
            // Each entry is indexed under a key from provider.b and the root qualifier, and is
            // also kept in receiver.b only when receiver.a is true.
            String indexKey = cc.a_2.c(provider.b, null, rootScopeQualifier);
            ed.c_2 factory = new ed.c_2<>(provider);
            receiver.a(indexKey, factory, false);
            if (receiver.a) {
                receiver.b.add(factory);
            }
            // The Preferences entry depends on the SharedPreferences one above, since
            // PreferencesStoreFactory resolves SharedPreferences by class when it runs.
            PreferencesStoreFactory beanDefinition2 = PreferencesStoreFactory.INSTANCE;
            id.b_2 rootScopeQualifier2 = jd.a_2.f;
            bb.i_2 emptyParameterDefinition2 = bb.i_2.o;
            cd.a_2 provider2 = new cd.a_2<>(rootScopeQualifier2, mb.q_2.a(Preferences.class), null, beanDefinition2, kind, emptyParameterDefinition2);
            String indexKey2 = cc.a_2.c(provider2.b, null, rootScopeQualifier2);
            ed.c_2 factory2 = new ed.c_2<>(provider2);
            receiver.a(indexKey2, factory2, false);
            if (receiver.a) {
                receiver.b.add(factory2);
            }
            // kind is still the Singleton value from the first entry, so AnswerCheck is registered
            // with the same kind as the other two.
            ContextStoreFactory beanDefinition3 = ContextStoreFactory.INSTANCE;
            id.b_2 rootScopeQualifier3 = jd.a_2.f;
            bb.i_2 emptyParameterDefinition3 = bb.i_2.o;
            cd.a_2 provider3 = new cd.a_2<>(rootScopeQualifier3, mb.q_2.a(AnswerCheck.class), null, beanDefinition3, kind, emptyParameterDefinition3);
            String indexKey3 = cc.a_2.c(provider3.b, null, rootScopeQualifier3);
            ed.c_2 factory3 = new ed.c_2<>(provider3);
            receiver.a(indexKey3, factory3, false);
            if (receiver.a) {
                receiver.b.add(factory3);
            }
            return ab.m_2.a;
        }
    }
}
