/*
 * Looks up the pager, tab strip and time label of the figures collection screen once, when
 * constructed, and keeps the FiguresViewModel it is given. Setting the lifecycle owner passes the
 * owner and the time label to the view model's controller. setViewModel therefore has to be called
 * first, or that step reads a null mViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import figures.FiguresViewModel;
import renlalin.memo.R;

/** Binding of frag_collection_figures.xml (written by hand in place of the data binding compiler's output). */
public class CollectionFiguresBinding extends BindingBase {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView tvCurrentTime;
    public FiguresViewModel mViewModel;

    public CollectionFiguresBinding(Object component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
    }

    public static CollectionFiguresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding component is null; the inflated view becomes the binding's root.
        return new CollectionFiguresBinding(null, inflater.inflate(R.layout.frag_collection_figures, parent, attachToParent));
    }

    public void setViewModel(FiguresViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mViewModel.controller.showTime(owner, tvCurrentTime);
    }
}
