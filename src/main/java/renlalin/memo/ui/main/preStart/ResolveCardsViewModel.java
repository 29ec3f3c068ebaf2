package renlalin.memo.ui.main.preStart;

import android.content.ComponentCallbacks;

import lb.a_2;

import mb.i_2;
import mb.q_2;

import tb.d_2;

import app.memorise.Preferences;

/**
 * Supplies the Preferences instance for PreStartCardsFragment. b() looks it up by class through
 * callbacks.
 */
public final class ResolveCardsViewModel extends i_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    public ResolveCardsViewModel(ComponentCallbacks callbacks, id.a_2 qualifier, a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        return d_2.a(this.callbacks).a(q_2.a(Preferences.class), null, null);
    }
}
