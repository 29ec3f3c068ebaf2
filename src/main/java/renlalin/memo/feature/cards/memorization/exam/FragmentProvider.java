/*
 * Wraps one fragment as a no-argument function. ViewModelProvider calls it to get the owner whose
 * ViewModelStore holds the ExamViewModel.
 */
package renlalin.memo.feature.cards.memorization.exam;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Возвращает фрагмент, который служит владельцем хранилища ViewModel.
 */
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
