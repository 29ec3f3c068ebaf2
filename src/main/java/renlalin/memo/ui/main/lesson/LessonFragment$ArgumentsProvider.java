/*
 * Supplies LessonFragment's argument Bundle on demand as a no-argument Kotlin function, which the
 * fragment hands to NavArgsLazy so its navigation arguments are parsed only on first use.
 */
package renlalin.memo.ui.main.lesson;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LessonFragment$ArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A missing Bundle fails fast here with IllegalStateException, so a lesson opened without
        // arguments crashes on first nav-args access instead of passing null on.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public LessonFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
