/*
 * Shows an exam as a swipeable ViewPager2 with one WordNumberFragment page per session item plus
 * one final page, and tabs linked by TabLayoutMediator. The view model and the SettingsDataStore
 * are resolved lazily through Koin by the provider classes on first access. onCreateView must run
 * before onViewCreated, because it assigns binding and the pager adapter that the tab mediator
 * then needs. It registers the exam-state observer only when the store's isEnabled() is true, and
 * it adds an options menu whose items are passed to the exam controller.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;

import util.ScreenTracker;
import settings.SettingsDataStore;
import kotlin.Lazy;
import exam.ExamStateObserver;
import exam.ExamWordsNumsViewModel;
import exam.WordNumberFragment;
import databinding.FragCollectionWordsNumsBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ExamWordsNumsByOneFragment extends Fragment implements KoinComponent {

    public FragCollectionWordsNumsBinding binding;

    /**
     * Resolved without locking on the first getViewModel call; the field holds a raw Lazy, so
     * getViewModel casts the result.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, new FragmentProvider(this)));
    public final Lazy<SettingsDataStore> featureFlags = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureTogglesProvider(this));
    public final Lazy<SettingsDataStore> settingsDataStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsStoreProvider(this));

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_menu, menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_collection_words_nums, container, false, null);

        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);

        // The page count is fixed here at one more than the session's item count, so for itemCount
        // 5 the pager has 6 pages at positions 0 to 5.
        final int viewPagerPagesCount = getViewModel().examController.session.itemCount + 1;
        final FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(final int pos) {
                Fragment fragment;
                // The extra last page is created with the word number -1
                if(pos + 1 == getViewModel().examController.session.itemCount + 1) {
                    Bundle args = new Bundle();
                    args.putInt("arg_word_number_int", -1);
                    fragment = new WordNumberFragment();
                    fragment.setArguments(args);
                } else {
                    Bundle args = new Bundle();
                    args.putInt("arg_word_number_int", pos);
                    fragment = new WordNumberFragment();
                    fragment.setArguments(args);
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return viewPagerPagesCount;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // even if the fragment itself lives on.
        if(featureFlags.getValue().isEnabled()) {
            getViewModel().examController.examState.observe(getViewLifecycleOwner(), new ExamStateObserver(this, 0));
        }

        binding.tvCurrentTime.setVisibility(settingsDataStore.getValue().isCurrentTimeShown() ?
                View.VISIBLE : View.INVISIBLE);

        // Without this call onCreateOptionsMenu is not invoked, and the save and home items never
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if(itemId == R.id.saveData) {
            getViewModel().examController.saveData(requireActivity());
        } else if(itemId == android.R.id.home) {
            getViewModel().examController.onHomeSelected();
        }
        // Handled items still return the base Fragment result, false, so the selection is not
        // marked consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // attach() needs the pager to already have the adapter that onCreateView set;
        // NumberedTabTitles is passed as the tab configuration strategy.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new NumberedTabTitles(this))
            .attach();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public ExamWordsNumsViewModel getViewModel() {
        return (ExamWordsNumsViewModel) viewModel.getValue();
    }
}
