package renlalin.memo.feature.pi.memorization.exam;

import androidx.fragment.app.Fragment;

import functions.Producer;

import runtime.LambdaBase;

public final class FragmentProvider extends LambdaBase implements Producer<Fragment> {
    public final Fragment $this_viewModel;

    public FragmentProvider(Fragment $this_viewModel) {
        super(0);
        this.$this_viewModel = $this_viewModel;
    }

    /**
     * Returns the fragment itself, so the fragment is the ViewModelStoreOwner.
     */
    @Override
    public Fragment produce() {
        return $this_viewModel;
    }
}
