package renlalin.memo.feature.figures.memorization.exam;

import android.content.ComponentCallbacks;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import renlalin.memo.R;

import a3.b_2;
import adapter.DefaultItemAdapter;
import adapter.ItemAdapter;
import adapter.ItemList;
import adapter.ItemViewHolder;
import databinding.ExamFiguresByManyBinding;
import decoration.SpacingDecoration;
import figures.FiguresViewModel;
import items.FigureItem;
import jh.a_2;
import kh.b0_2;
import kh.j_2;
import kh.k_2;
import layout.LayoutUtils;
import me.SettingsDataStore;
import tracking.ScreenTracker;
import util.StringFormatter;
import xg.c_2;

public final class ExamFiguresByManyFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The store handed to the factory comes from FragmentProvider, which returns this fragment, so
     * the FiguresViewModel is kept in this fragment's own ViewModelStore.
     */
    public final c_2 viewModel = a4.a_2.f(3, new ViewModelFactory(this, new FragmentProvider(this)));
    public final c_2 settingsStore = a4.a_2.f(1, new SettingsProvider(this));
    /**
     * Set in onCreateView and cleared in onDestroyView; read it only while the view exists.
     */
    public ExamFiguresByManyBinding binding;

    /**
     * Builds the FiguresViewModel from the fragment's store and its default creation extras.
     */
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
        final ComponentCallbacks callbacks;

        SettingsProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public Object A() {
            return b_2.l(callbacks).a(null, b0_2.a(SettingsDataStore.class), null);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        j_2.f(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ExamFiguresByManyBinding.inflate(inflater, container, false);
        ExamFiguresByManyBinding binding = this.binding;
        j_2.c(binding);
        binding.setViewModel((FiguresViewModel) viewModel.getValue());

        ExamFiguresByManyBinding binding2 = this.binding;
        j_2.c(binding2);
        binding2.setLifecycleOwner(this);

        ExamFiguresByManyBinding binding3 = this.binding;
        j_2.c(binding3);
        View view = binding3.getRoot();
        j_2.e(view, "bindingExamManyFigures.root");
        return view;
    }
    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        j_2.f(view, "view");
        super.onViewCreated(view, bundle);

        ExamFiguresByManyBinding binding = this.binding;
        j_2.c(binding);
        View textView = binding.tvCurrentTime;
        j_2.e(textView, "bindingExamManyFigures.tvCurrentTime");
        SettingsDataStore settingsDataStore = (SettingsDataStore) this.settingsStore.getValue();
        j_2.f(settingsDataStore, "settingsDataStore");
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // the setting is off.
        textView.setVisibility(!settingsDataStore.isTimeVisible() ? View.INVISIBLE : View.VISIBLE);

        ExamFiguresByManyBinding binding2 = this.binding;
        j_2.c(binding2);
        binding2.btnAction.setOnClickListener(new com.github.appintro.b_2(this, 8));
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);

        dj.a_2.a_3 logger = dj.a_2.a;
        logger.e("ExamFiguresByManyFragment");
        logger.a("setFiguresRecycleView()");
        ItemList itemList = new ItemList();
        String[] figureCodes = ((FiguresViewModel) viewModel.getValue()).controller.figureCodes;
        int length = figureCodes.length;

        // Every code must be decimal text: "7" becomes FigureItem(7), while non-numeric text makes
        // parseInt throw NumberFormatException. An empty array gives an empty grid.
        for (int i = 0; i < length; i++) {
            String figureCode = figureCodes[i];
            j_2.c(figureCode);
            itemList.add(new FigureItem(Integer.parseInt(figureCode)));
        }

        // The same span count feeds the grid and the spacing decoration, so the gaps line up with
        // the columns.
        int spanCount = LayoutUtils.getSpanCount(this);

        ItemAdapter<ItemViewHolder> fastItemAdapter = new DefaultItemAdapter();
        fastItemAdapter.setItems(itemList);

        ExamFiguresByManyBinding binding3 = this.binding;
        j_2.c(binding3);
        RecyclerView recyclerView = binding3.recyclerFigures;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        recyclerView.setAdapter(fastItemAdapter);
        ScreenTracker.track(recyclerView);
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_std);
        recyclerView.addItemDecoration(new SpacingDecoration(dimensionPixelSize, spanCount));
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
        // Both actions still fall through to the superclass, and its result is what gets returned.
        if (itemId == R.id.saveData) {
            ((FiguresViewModel) viewModel.getValue()).controller.save(requireActivity());
        } else if (itemId == android.R.id.home) {
            ((FiguresViewModel) viewModel.getValue()).controller.goBack();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        binding = null;
    }
}
