/*
 * b() finds the object resolver from the owner, using a() when the owner is an ad.b_2 and
 * otherwise d(), then requests a Preferences instance.
 */
package app.choosing.coroutines;

import mb.i_2;
import mb.q_2;

import app.memorise.Preferences;

public final class SettingsInjector extends i_2 implements lb.a_2 {
    public final ad.a_2 owner;

    @Override
    public final Object b() {
        ad.a_2 a = this.owner;
        return (a instanceof ad.b_2 ? ((ad.b_2) a).a() : a.d().a.d).a(q_2.a(Preferences.class), null, null);
    }

    public SettingsInjector(ad.a_2 paramAc, id.a_2 qualifier, lb.a_2 parameters) {
        super(0);
        this.owner = paramAc;
    }
}
