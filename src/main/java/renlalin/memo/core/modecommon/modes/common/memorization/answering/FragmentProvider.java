/*
 * Function0 that always returns the fragment given at construction; ViewModelProvider calls it to
 * get the ViewModelStoreOwner whose store holds the view model.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.answering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
