/*
 * Supplies Preferences to QuizViewModel's settingsLazy by looking up a Preferences.class binding
 * through the scope; the constructor stores no qualifier or parameters.
 */
package app.quiz;

import app.memorise.Preferences;

import mb.i_2;
import mb.q_2;

public final class SettingsInitializer extends i_2 implements lb.a_2 {
    public final ad.a_2 scope;

    @Override
    public final Object b() {
        ad.a_2 s = this.scope;
        return (s instanceof ad.b_2 ? ((ad.b_2) s).a() : s.d().a.d).a(q_2.a(Preferences.class), null, null);
    }

    public SettingsInitializer(ad.a_2 component, id.a_2 qualifier, lb.a_2 parameters) {
        super(0);
        this.scope = component;
    }
}
