/*
 * Function object that returns the fragment it was built with; ViewModelSupplier calls it to get
 * the ViewModelStoreOwner, so the view model is stored in that fragment.
 */
package renlalin.memo.feature.pi.memorization.answering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
