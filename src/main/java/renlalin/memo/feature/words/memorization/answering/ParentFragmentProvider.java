/*
 * Returns the fragment it was built with, unchanged, as a no-argument function;
 * AnsExamViewModelSupplier uses that result as the owner of the view model store.
 */
package renlalin.memo.feature.words.memorization.answering;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
