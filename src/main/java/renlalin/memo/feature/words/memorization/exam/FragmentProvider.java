/*
 * Wraps a fragment as a no-argument function that returns it, so ViewModelFactoryProvider can ask
 * for the store owner only when invoked.
 */
package renlalin.memo.feature.words.memorization.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
