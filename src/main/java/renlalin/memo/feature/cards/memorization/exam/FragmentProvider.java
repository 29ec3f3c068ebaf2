package renlalin.memo.feature.cards.memorization.exam;

import androidx.fragment.app.Fragment;

import jh.a_2;

import kh.k_2;

/**
 * Возвращает фрагмент, который служит владельцем хранилища ViewModel.
 */
public final class FragmentProvider extends k_2 implements a_2 {

    public final Fragment fragment;

    /**
     * Returns the fragment unchanged. ViewModelProvider casts it to ViewModelStoreOwner, which
     * scopes ExamViewModel to this fragment.
     */
    @Override
    public Object A() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
