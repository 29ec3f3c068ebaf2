/*
 * Hosts the tutorial screen: a ViewPager2 of lesson-group pages with a tab strip and a
 * reading-progress title. The view model is resolved lazily from the fragment's own store through
 * the provider objects built in the instance initializer. The tutorial preferences it exposes both
 * restore the last selected page and record each newly selected one. The binding exists only
 * between onCreateView and onDestroyView, so onViewCreated is where every view is wired.
 */
package renlalin.memo.feature.tutorial;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;
import renlalin.memo.core.model.data.lesson.LessonArticle;

import lessons.LessonGroupFragment;
import lessons.TutorialViewModel;

import kotlin.jvm.internal.Reflection;

import prefs.ReadCurrentGroup;
import prefs.TutorialPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import lambdas.FragmentLambda;
import timber.log.Timber;
import util.ScreenTracker;
import tutorialbinding.FragmentTutorialBinding;

public final class TutorialFragment extends Fragment {

    public FragmentTutorialBinding binding;

    public final ViewModelLazy viewModelLazy;

    {   final FragmentProvider provider = new FragmentProvider(this);
        // The owner producer resolves to this fragment itself. NONE skips locking, and the store
        // and factory providers share this one lazy, so the owner is looked up once.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(provider));
        // Nothing is created here; the view model is obtained from the owner's store on the first
        // getValue, which getTutorialViewModel triggers.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TutorialViewModel.class),
                new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(lazy),
                new ViewModelFactoryProvider(this, lazy));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = (FragmentTutorialBinding) DataBindingUtil.inflate(inflater, R.layout.frag_tutorial, container,
                false, null);
        View viewNew = binding.getRoot();
        return viewNew;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment outlives its view; any use of binding after this and before
        // the next onCreateView throws NullPointerException.
        binding = null;
    }

    @Override public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this);
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setLifecycleOwner(this);

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public final int getItemCount() {
                return getTutorialViewModel().pageCount;
            }

            @Override
            public final Fragment createFragment(int position) {
                Fragment fragment = new LessonGroupFragment();
                Bundle bundle = new Bundle();
                // Each page learns which lesson group to show from its position; for example, the
                // third page gets arg_lesson_group 2.
                bundle.putInt("arg_lesson_group", position);
                fragment.setArguments(bundle);
                return fragment;
            }
        };

        binding.viewPager.setAdapter(adapter);

        TutorialPrefs prefs = getTutorialViewModel().getTutorialPrefs();
        int group;
        try {
            // Reads the stored group synchronously, blocking the calling thread until the
            // coroutine returns; an interrupt is rethrown as an unchecked exception.
            group = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ReadCurrentGroup(prefs, null))).intValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Restored before the callback below is registered, so this jump is not written back to
        // the preferences.
        binding.viewPager.setCurrentItem(group);
        // Remembers the selected page; unknown positions fall back to the first group.
        ViewPager2.OnPageChangeCallback cb = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                if (position == 0) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(0);
                } else if (position == 1) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(1);
                } else if (position == 2) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(2);
                } else if (position == 3) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(3);
                } else if (position == 4) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(4);
                } else if (position == 5) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(5);
                } else if (position == 6) {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(6);
                } else {
                    getTutorialViewModel().getTutorialPrefs().setCurrentGroup(0);
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(cb);

        // Progress is the share of LessonArticle entries whose key is true in the preferences, as
        // a percentage: 3 read out of 12 gives 3 * 100 / 12 = 25.0. With no entries both counters
        // stay 0 and the double division yields NaN.
        double read = 0;
        double total = 0;
        for (LessonArticle article : LessonArticle.values()) {
            total++;
            SharedPreferences preferences = (SharedPreferences) getTutorialViewModel().preferences.getValue();
            if (preferences.getBoolean(article.key, false)) {
                read++;
            }
        }
        double result = read * 100 / total;

        binding.titleText.setText(getString(R.string.tutorial_progress_text, result));

        // Links tabs to pages, with FragmentLambda supplying the per-tab configuration. attach
        // must come after setAdapter, because the mediator builds the tabs from the pager's
        // adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new FragmentLambda(this, 17)).attach();

        // The tag applies only to the next log call, so it must come directly before d.
        Timber.Forest.tag("TutorialFragment");
        Timber.Forest.d("ViewCreated");
    }

    public final TutorialViewModel getTutorialViewModel() {
        return (TutorialViewModel) this.viewModelLazy.getValue();
    }
}
