/*
 * Wraps a fragment as a zero-argument Kotlin function, so ViewModelInitializer fetches it as the
 * ViewModelStoreOwner only when the view model is first resolved.
 */
package renlalin.memo.feature.numbers.memorization.answering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() returns the fragment it was given.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
