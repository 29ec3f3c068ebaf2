/*
 * Function0 that returns the fragment it was built with. AnsExamChoosingFiguresFragment uses it as
 * the ViewModelStoreOwner supplier, so that fragment's own store holds the view model.
 */
package renlalin.memo.feature.figures.memorization.answering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
