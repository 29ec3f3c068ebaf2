package app.prestart;

import ab.m_2;

import lb.a_2;

import mb.i_2;

public final class EmptyAction extends i_2 implements a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    /**
     * Has no effect and returns m_2.a on every call.
     */
    @Override
    public Object b() {
        return m_2.a;
    }

    public EmptyAction() {
        super(0);
    }
}
