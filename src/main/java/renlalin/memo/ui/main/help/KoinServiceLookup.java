package renlalin.memo.ui.main.help;

import android.content.ComponentCallbacks;

import lb.a_2;

import app.memorise.Preferences;

import mb.i_2;
import mb.q_2;

import tb.d_2;

/**
 * Resolves the Preferences instance from the dependency container when the lazy value is first read.
 */
public final class KoinServiceLookup extends i_2
        implements a_2 {
    public final ComponentCallbacks $this_inject;

    /**
     * Qualifier and parameters are not stored, so lookups ignore them.
     */
    public KoinServiceLookup(ComponentCallbacks $receiver, id.a_2 $qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object b() {
        // Resolves by class alone, with no qualifier or parameters.
        return d_2.a(this.$this_inject).a(q_2.a(Preferences.class), null, null);
    }
}
