/*
 * Function that returns the fragment it was built with; ViewModelProvider calls it to get the
 * ViewModelStoreOwner, so the view model is stored per fragment.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
