/*
 * Shows exam figures one per page in a ViewPager2 with a tab strip. It adds a closing page whose
 * figure code is -1. Each page is a fresh FigureFragment that receives its code in an arguments
 * bundle. The FiguresViewModel is fragment-scoped and resolved through Koin. Two SettingsDataStore
 * lookups decide whether the controller's currentTime is observed and whether the clock view is
 * shown. The binding is valid only between onCreateView and onDestroyView. The save and back menu
 * items delegate to the controller.
 */
package renlalin.memo.feature.figures.memorization.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;

import androidx.lifecycle.viewmodel.CreationExtras;
import databinding.CollectionFiguresBinding;
import figures.FigureFragment;
import figures.FiguresViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import observers.TimeObserver;
import settings.SettingsDataStore;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import tabs.TabConfigurator;
import timber.log.Timber;

/**
 * KoinComponent gives the settings providers a way to reach Koin through getKoin.
 */
public final class ExamFiguresByOneFragment extends Fragment implements KoinComponent {
    public static final int DEFAULT_INDEX = 0;

    /**
     * NONE means no locking; getViewModel is called only from main-thread callbacks and from page
     * creation.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentProvider(this)));
    /**
     * Resolves SettingsDataStore, the same type as settingsStore. Its isEnabled result decides
     * whether currentTime is observed.
     */
    public final Lazy featureFlags = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureFlagsProvider(this));
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this));
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public CollectionFiguresBinding binding;

    /**
     * Resolves FiguresViewModel from this fragment's own ViewModelStore, so it survives
     * configuration changes but is not shared with the activity.
     */
    static final class ViewModelFactory extends Lambda implements Function0 {
        private final Fragment fragment;
        private final Function0 fragmentProvider;

        ViewModelFactory(Fragment fragment, FragmentProvider fragmentProvider) {
            super(0);
            this.fragment = fragment;
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
            Fragment fragment = this.fragment;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FiguresViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
        }
    }
    /**
     * Hands the fragment to ViewModelFactory as the ViewModelStoreOwner.
     */
    static final class FragmentProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment invoke() {
            return this.fragment;
        }
    }
    static final class SettingsProvider extends Lambda implements Function0 {
        final KoinComponent owner;

        SettingsProvider(KoinComponent owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            // The resolver is picked by whether the owner also implements KoinScopeComponent, and the type is
            // then requested by class alone.
            KoinComponent koinComponent = this.owner;
            // This fragment implements only KoinComponent, so the lookup goes to the root scope of
            // the Koin instance returned by getKoin.
            return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
        }
    }
    /**
     * Performs the same root-scope lookup of SettingsDataStore as SettingsProvider, but under its
     * own lazy.
     */
    static final class FeatureFlagsProvider extends Lambda implements Function0 {
        final KoinComponent owner;

        FeatureFlagsProvider(KoinComponent owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            KoinComponent koinComponent = this.owner;
            return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = CollectionFiguresBinding.inflate(inflater, container, false);
        CollectionFiguresBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setViewModel(getViewModel());
        CollectionFiguresBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.setLifecycleOwner(this);
        // Enables the options menu so that onCreateOptionsMenu runs and the save and back items
        // appear.
        setHasOptionsMenu(true);
        CollectionFiguresBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        View view = binding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bindingExam.root");
        return view;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Timber.Forest logger = Timber.Forest;
        logger.tag("ExamFiguresByOneFragment");
        logger.d("ViewCreated");
        // one page per figure plus a final page
        int pageCount = getViewModel().controller.exam.figureCount + 1;
        CollectionFiguresBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // pageCount is fixed when the view is created. For example, figureCount 3 gives 4 pages:
        // positions 0 to 2 parse figureCodes[0..2], and position 3 gets -1.
        FragmentStateAdapter adapterFigures = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                int figureCode;
                int i = position + 1;
                // position + 1 equals figureCount + 1 only on the last page. Every earlier
                // position needs a numeric, non-null entry in figureCodes, or indexing or parsing
                // throws.
                if (i != getViewModel().controller.exam.figureCount + 1) {
                    String codeText = getViewModel().controller.figureCodes[position];
                    Intrinsics.checkNotNull(codeText);
                    figureCode = Integer.parseInt(codeText);
                } else {
                    figureCode = -1;
                }
                // The code travels in the arguments bundle so FragmentStateAdapter can recreate
                // the page with the same value after state restore.
                Bundle bundle = new Bundle();
                bundle.putInt("arg_current_figure_code", figureCode);
                FigureFragment figureFragment = new FigureFragment();
                figureFragment.setArguments(bundle);
                return figureFragment;
            }
            @Override
            public int getItemCount() {
                // Returns the count captured in onViewCreated, so a later change to figureCount
                // does not change the number of pages.
                return pageCount;
            }
        };
        binding.viewPager.setAdapter(adapterFigures);
        CollectionFiguresBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        CollectionFiguresBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // attach must come after setAdapter; TabLayoutMediator refuses to attach to a ViewPager2
        // that has no adapter.
        new TabLayoutMediator(binding2.tabLayout, binding3.viewPager, new TabConfigurator(this, 10)).attach();
        if (((SettingsDataStore) this.featureFlags.getValue()).isEnabled()) {
            // The observer is tied to the view lifecycle, so it is removed in onDestroyView and
            // added again once for each new view, never stacked.
            getViewModel().controller.currentTime.observe(getViewLifecycleOwner(), new TimeObserver(this, 2));
        }
        CollectionFiguresBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        View textView = binding4.tvCurrentTime;
        Intrinsics.checkNotNullExpressionValue(textView, "bindingExam.tvCurrentTime");
        SettingsDataStore settingsDataStore = (SettingsDataStore) this.settingsStore.getValue();
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        // INVISIBLE keeps the clock's layout space when the time is hidden.
        textView.setVisibility(!settingsDataStore.isTimeVisible() ? View.INVISIBLE : View.VISIBLE);
    }
    @Override  // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_menu, menu);
    }
    @Override  // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.saveData) {
            // requireActivity throws if the fragment is detached when save is chosen. Both
            // branches still return super's result.
            getViewModel().controller.save(requireActivity());
        } else if (itemId == android.R.id.home) {
            getViewModel().controller.goBack();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views while the fragment instance may outlive them.
        this.binding = null;
    }
    @Override
    public Koin getKoin() {
        // Uses the default global Koin context, which the settings providers query for the root
        // scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
    public FiguresViewModel getViewModel() {
        // The first call resolves the view model through ViewModelFactory, and later calls return
        // the same instance.
        return (FiguresViewModel) this.viewModel.getValue();
    }
}
