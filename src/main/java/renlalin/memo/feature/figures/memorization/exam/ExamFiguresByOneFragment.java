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

import a3.b_2;
import databinding.CollectionFiguresBinding;
import figures.FigureFragment;
import figures.FiguresViewModel;
import jh.a_2;
import kh.b0_2;
import kh.j_2;
import kh.k_2;
import observers.TimeObserver;
import me.SettingsDataStore;
import tabs.TabConfigurator;
import util.StringFormatter;
import xg.c_2;

public final class ExamFiguresByOneFragment extends Fragment implements ri.a_2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * As in the grid screen, the store comes from FragmentProvider, so the view model lives in
     * this fragment's own ViewModelStore.
     */
    public final c_2 viewModel = a4.a_2.f(3, new ViewModelFactory(this, new FragmentProvider(this)));
    public final c_2 featureFlags = a4.a_2.f(1, new FeatureFlagsProvider(this));
    public final c_2 settingsStore = a4.a_2.f(1, new SettingsProvider(this));
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public CollectionFiguresBinding binding;

    static final class ViewModelFactory extends k_2 implements a_2 {
        private final Fragment fragment;
        private final a_2 fragmentProvider;

        ViewModelFactory(Fragment fragment, FragmentProvider fragmentProvider) {
            super(0);
            this.fragment = fragment;
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public Object A() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.A()).getViewModelStore();
            Fragment fragment = this.fragment;
            e4.a_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            j_2.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return StringFormatter.resolveViewModel(FiguresViewModel.class, viewModelStore, "viewModelStore", viewModelStore, defaultViewModelCreationExtras, b_2.l(fragment));
        }
    }
    static final class FragmentProvider extends k_2 implements a_2 {
        private final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment A() {
            return this.fragment;
        }
    }
    static final class SettingsProvider extends k_2 implements a_2 {
        final ri.a_2 owner;

        SettingsProvider(ri.a_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object A() {
            // The resolver is picked by whether the owner also implements ri.b_2, and the type is
            // then requested by class alone.
            ri.a_2 koinComponent = this.owner;
            return (koinComponent instanceof ri.b_2
                ? ((ri.b_2) koinComponent).a()
                : koinComponent.f().a.b).a(null, b0_2.a(SettingsDataStore.class), null);
        }
    }
    static final class FeatureFlagsProvider extends k_2 implements a_2 {
        final ri.a_2 owner;

        FeatureFlagsProvider(ri.a_2 owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object A() {
            // Same lookup as SettingsProvider, for FeatureFlags.
            ri.a_2 koinComponent = this.owner;
            return (koinComponent instanceof ri.b_2
                ? ((ri.b_2) koinComponent).a()
                : koinComponent.f().a.b).a(null, b0_2.a(SettingsDataStore.class), null);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        j_2.f(inflater, "inflater");
        binding = CollectionFiguresBinding.inflate(inflater, container, false);
        CollectionFiguresBinding binding = this.binding;
        j_2.c(binding);
        binding.setViewModel(getViewModel());
        CollectionFiguresBinding binding2 = this.binding;
        j_2.c(binding2);
        binding2.setLifecycleOwner(this);
        // Called here, before the view is returned, so the menu callbacks are active for this
        // screen.
        setHasOptionsMenu(true);
        CollectionFiguresBinding binding3 = this.binding;
        j_2.c(binding3);
        View view = binding3.getRoot();
        j_2.e(view, "bindingExam.root");
        return view;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);
        dj.a_2.a_3 logger = dj.a_2.a;
        logger.e("ExamFiguresByOneFragment");
        logger.a("ViewCreated");
        // one page per figure plus a final page
        int pageCount = getViewModel().controller.exam.figureCount + 1;
        CollectionFiguresBinding binding = this.binding;
        j_2.c(binding);
        // Pages are child fragments of this fragment, so they are created and restored with its
        // lifecycle.
        FragmentStateAdapter adapterFigures = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                int figureCode;
                int i = position + 1;
                // Only position == figureCount is the final page. With figureCount 5, positions 0
                // to 4 read figureCodes[0..4] and position 5 gets code -1. figureCodes needs at
                // least figureCount entries, or the array read throws.
                if (i != getViewModel().controller.exam.figureCount + 1) {
                    String codeText = getViewModel().controller.figureCodes[position];
                    j_2.c(codeText);
                    figureCode = Integer.parseInt(codeText);
                } else {
                    figureCode = -1;
                }
                Bundle bundle = new Bundle();
                // The code travels in the arguments bundle, so a page rebuilt after recreation
                // still knows its figure.
                bundle.putInt("arg_current_figure_code", figureCode);
                FigureFragment figureFragment = new FigureFragment();
                figureFragment.setArguments(bundle);
                return figureFragment;
            }
            @Override
            public int getItemCount() {
                // pageCount is fixed when the view is created while createFragment rereads
                // figureCount, so figureCount must stay unchanged while this adapter is attached.
                return pageCount;
            }
        };
        binding.viewPager.setAdapter(adapterFigures);
        CollectionFiguresBinding binding2 = this.binding;
        j_2.c(binding2);
        CollectionFiguresBinding binding3 = this.binding;
        j_2.c(binding3);
        // attach() must follow setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter.
        new TabLayoutMediator(binding2.tabLayout, binding3.viewPager, new TabConfigurator(this, 10)).attach();
        if (((SettingsDataStore) this.featureFlags.getValue()).isEnabled()) {
            // Observing with the view lifecycle owner ends delivery at onDestroyView, before the
            // binding is cleared.
            getViewModel().controller.currentTime.observe(getViewLifecycleOwner(), new TimeObserver(this, 2));
        }
        CollectionFiguresBinding binding4 = this.binding;
        j_2.c(binding4);
        View textView = binding4.tvCurrentTime;
        j_2.e(textView, "bindingExam.tvCurrentTime");
        SettingsDataStore settingsDataStore = (SettingsDataStore) this.settingsStore.getValue();
        j_2.f(settingsDataStore, "settingsDataStore");
        // INVISIBLE keeps the label's space, so the layout does not shift when time display is
        // off.
        textView.setVisibility(!settingsDataStore.isTimeVisible() ? View.INVISIBLE : View.VISIBLE);
    }
    @Override  // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        j_2.f(menu, "menu");
        j_2.f(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_menu, menu);
    }
    @Override  // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        j_2.f(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.saveData) {
            getViewModel().controller.save(requireActivity());
        } else if (itemId == android.R.id.home) {
            getViewModel().controller.goBack();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, which the fragment itself may outlive.
        this.binding = null;
    }
    @Override
    public qi.b_2 f() {
        return ri.a_2.a_3.a();
    }
    public FiguresViewModel getViewModel() {
        return (FiguresViewModel) this.viewModel.getValue();
    }
}
