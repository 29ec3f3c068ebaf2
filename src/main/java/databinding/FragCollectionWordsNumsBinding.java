/*
 * Looks up the pager, tabs and time label of the words and numbers collection screen, and keeps an
 * ExamWordsNumsViewModel. The view model is only stored: setting it or a lifecycle owner changes
 * no view, since the base class binds nothing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import exam.ExamWordsNumsViewModel;
import renlalin.memo.R;

/** Binding of frag_collection_words_nums.xml (written by hand in place of the data binding compiler's output). */
public class FragCollectionWordsNumsBinding extends BindingBase {
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView tvCurrentTime;
    public ExamWordsNumsViewModel mViewModel;

    public FragCollectionWordsNumsBinding(Object component, View root) {
        super(component, root);
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvCurrentTime = root.findViewById(R.id.tvCurrentTime);
    }

    public void setViewModel(ExamWordsNumsViewModel viewModel) {
        mViewModel = viewModel;
    }
}
