/*
 * Looks up the pager, tabs and time label of the cards collection screen and keeps an
 * ExamViewModel. Unlike the figures bindings, setting the lifecycle owner here starts nothing, so
 * tvCurrentTime shows whatever the layout or the caller puts there.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import examcards.ExamViewModel;
import renlalin.memo.R;

/** Binding of frag_collection_cards.xml (written by hand in place of the data binding compiler's output). */
public class FragCollectionCardsBinding extends BindingBase {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView tvCurrentTime;
    public ExamViewModel mViewModel;

    public FragCollectionCardsBinding(Object component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
    }

    public void setViewModel(ExamViewModel viewModel) {
        mViewModel = viewModel;
    }
}
