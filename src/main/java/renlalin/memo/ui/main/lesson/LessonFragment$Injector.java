/*
 * Lazily supplies LessonFragment's Preferences: invoke looks the instance up by its Kotlin class
 * through the given ComponentCallbacks, and the fragment wraps this in a synchronized lazy so the
 * lookup runs at most once.
 */
package renlalin.memo.ui.main.lesson;

import android.content.ComponentCallbacks;

import id.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.memorise.Preferences;

import tb.d_2;

public final class LessonFragment$Injector extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    // Resolves the preferences from the dependency container
    @Override
    public final Object invoke() {
        return d_2.a(this.callbacks).a(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
    }

    /**
     * Only the callbacks are kept; the qualifier and parameters passed in play no part in the
     * lookup, which passes null for both.
     */
    public LessonFragment$Injector(ComponentCallbacks callbacks, a_2 qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
