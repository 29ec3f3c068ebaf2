package renlalin.memo.feature.words.memorization.exam;

import androidx.fragment.app.Fragment;

import jh.a_2;

import kh.k_2;

/**
 * A() always returns the fragment passed in, with no copy or wrapping.
 */
public final class FragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object A() {
        return fragment;
    }
}
