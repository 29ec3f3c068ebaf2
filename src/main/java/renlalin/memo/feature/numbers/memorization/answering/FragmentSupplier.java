package renlalin.memo.feature.numbers.memorization.answering;

import androidx.fragment.app.Fragment;

import jh.a_2;

import kh.k_2;

/**
 * A() returns the fragment it was given.
 */
public final class FragmentSupplier extends k_2 implements a_2 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object A() {
        return fragment;
    }
}
