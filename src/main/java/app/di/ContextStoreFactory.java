/*
 * Builds an AnswerCheck around the Context that factory.a returns for the Context class.
 * PreferencesModule registers this factory with the Singleton kind as the source of AnswerCheck.
 */
package app.di;

import android.content.Context;

import app.memorise.AnswerCheck;

public final class ContextStoreFactory extends mb.i_2 implements lb.p_2 {

    public static final ContextStoreFactory INSTANCE = new ContextStoreFactory();

    public ContextStoreFactory() {
        super(2);
    }

    @Override
    public Object j(Object obj, Object obj2) {
        kd.a_2 factory = (kd.a_2) obj;
        k5.h_2.e(factory, "$this$single");
        k5.h_2.e((hd.a_2) obj2, "it");
        return new AnswerCheck((Context) factory.a(mb.q_2.a(Context.class), null, null));
    }
}
