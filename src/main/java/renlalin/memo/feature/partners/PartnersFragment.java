/*
 * Shows the partners screen: onCreateView inflates the layout through data binding and keeps the
 * binding, onViewCreated attaches click listeners to its two buttons, and onDestroyView drops the
 * binding. The binding is non-null only between onCreateView and onDestroyView, and the not-null
 * checks depend on that order.
 */
package renlalin.memo.feature.partners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import partnersbinding.FragPartnersBinding;

import renlalin.memo.feature.ScreenButtonClickListener;

import renlalin.memo.R;

import kotlin.jvm.internal.Intrinsics;

import listeners.PartnersClickListenerB;

public final class PartnersFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public FragPartnersBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_partners, container, false);
        FragPartnersBinding fragPartnersBinding = this.binding;
        Intrinsics.checkNotNull(fragPartnersBinding);
        View view = fragPartnersBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragPartnersBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnFirst.setOnClickListener(new ScreenButtonClickListener(this, 11));
        binding2.btnSecond.setOnClickListener(new PartnersClickListenerB(this, 6));
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
