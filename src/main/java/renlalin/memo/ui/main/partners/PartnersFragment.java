/*
 * Shows the partners screen: onCreateView inflates frag_partners through data binding and keeps
 * the binding, onViewCreated attaches a PartnersClickListener to each of two text views, and
 * onDestroyView drops the binding.
 */
package renlalin.memo.ui.main.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ChildrenCharitiesBinding;

import renlalin.memo.R;

import qa.PartnersClickListener;

public final class PartnersFragment extends Fragment {
    public static final int initialIndex = 0;
    public ChildrenCharitiesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ChildrenCharitiesBinding) DataBindingUtil.inflate(inflater, R.layout.frag_partners, container, false);
        View view = this.binding.getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the old view tree once the view is gone; binding
        // is valid only between onCreateView and onDestroyView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two listeners differ only by index: 0 for the primary view, 1 for the secondary.
        binding.tvPrimary.setOnClickListener(new PartnersClickListener(this, 0));
        binding.tvSecondary.setOnClickListener(new PartnersClickListener(this, 1));
    }
}
