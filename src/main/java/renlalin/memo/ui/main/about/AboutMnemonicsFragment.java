/*
 * Shows a screen inflated from the frag_about layout and attaches an AboutClickListener to each of
 * its two buttons, passing index 0 for the first and 1 for the second. The binding is set in
 * onCreateView, read in onViewCreated, and cleared in onDestroyView.
 */
package renlalin.memo.ui.main.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;

import app.databinding.ChildrenCharitiesCompactBinding;

import listeners.AboutClickListener;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

public final class AboutMnemonicsFragment extends Fragment {

    /**
     * Null before onCreateView and after onDestroyView, so code that touches the views must run
     * between those two callbacks.
     */
    public ChildrenCharitiesCompactBinding binding;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // Unused reads left over from the inlined binding inflate helper.
        int bindingId = ChildrenCharitiesCompactBinding.BINDING_ID;
        d_2 defaultComponent = f_2.a;
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (ChildrenCharitiesCompactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_about, container, false, null);
        KotlinIntrinsics.checkNotNull(binding);
        View root = binding.mRoot;
        KotlinIntrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the old view tree be collected while the fragment instance
        // may outlive it.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        KotlinIntrinsics.checkNotNull(binding);
        // The two listeners differ only in the index they carry.
        binding.firstButton.setOnClickListener(new AboutClickListener(this, DEFAULT_INDEX));
        KotlinIntrinsics.checkNotNull(binding);
        binding.secondButton.setOnClickListener(new AboutClickListener(this, DEFAULT_INDEX + 1));
    }
}
