/*
 * Shows every exam figure at once as a grid of cards, with a menu to save or go back. The shared
 * FiguresViewModel and the SettingsDataStore are resolved from Koin on first use. onCreateView
 * inflates the binding and hands it the view model. onViewCreated then turns the controller's
 * figureCodes into FigureItem rows of a Groupie Section and lays them out in a GridLayoutManager.
 * The menu actions call the same controller. The binding field is only valid between onCreateView
 * and onDestroyView, and every use goes through checkNotNull.
 */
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
import renlalin.memo.feature.ScreenButtonClickListener;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import databinding.ExamFiguresByManyBinding;
import decoration.GridSpacingDecoration;
import figures.FiguresViewModel;
import figureitems.FigureItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import layout.GridColumns;
import settings.SettingsDataStore;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import timber.log.Timber;
import util.ScreenTracker;

public final class ExamFiguresByManyFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The mode is NONE, so the lazy has no locking; it is read only from main-thread lifecycle and
     * menu callbacks. The first read is in onCreateView.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentProvider(this)));
    /**
     * Resolved on the first getValue in onViewCreated and then reused for the life of the fragment
     * instance.
     */
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this));
    /**
     * Null before onCreateView and after onDestroyView; a read in that window makes checkNotNull
     * throw.
     */
    public ExamFiguresByManyBinding binding;

    /**
     * The view model is resolved from the ViewModelStore of whatever fragmentProvider returns,
     * here this fragment. It is therefore scoped to this fragment and kept by that store across
     * configuration changes.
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
            // The nulls leave the key, qualifier and parameters unset, so Koin's default
            // FiguresViewModel definition is used with the fragment's own Koin scope.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(FiguresViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
        }
    }
    /**
     * Supplies the fragment as the ViewModelStoreOwner for ViewModelFactory.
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
    /**
     * Looks up SettingsDataStore by class in the Koin scope of the fragment, which is passed as
     * ComponentCallbacks.
     */
    static final class SettingsProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;

        SettingsProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ExamFiguresByManyBinding.inflate(inflater, container, false);
        ExamFiguresByManyBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The view model and lifecycle owner are set before the root is returned, so layout
        // expressions have data and observe LiveData from the first frame.
        binding.setViewModel((FiguresViewModel) viewModel.getValue());

        ExamFiguresByManyBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.setLifecycleOwner(this);

        ExamFiguresByManyBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        View view = binding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bindingExamManyFigures.root");
        return view;
    }
    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ExamFiguresByManyBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View textView = binding.tvCurrentTime;
        Intrinsics.checkNotNullExpressionValue(textView, "bindingExamManyFigures.tvCurrentTime");
        SettingsDataStore settingsDataStore = (SettingsDataStore) this.settingsStore.getValue();
        Intrinsics.checkNotNullParameter(settingsDataStore, "settingsDataStore");
        // INVISIBLE rather than GONE keeps the clock's space, so the layout does not shift when
        // the setting changes.
        textView.setVisibility(!settingsDataStore.isTimeVisible() ? View.INVISIBLE : View.VISIBLE);

        ExamFiguresByManyBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.btnAction.setOnClickListener(new ScreenButtonClickListener(this, 8));
        // Without this call, onCreateOptionsMenu is never invoked and the save and back handlers
        // are unreachable.
        setHasOptionsMenu(true);

        Timber.Forest logger = Timber.Forest;
        // A Timber tag applies only to the next log call.
        logger.tag("ExamFiguresByManyFragment");
        logger.d("setFiguresRecycleView()");
        Section itemList = new Section();
        String[] figureCodes = ((FiguresViewModel) viewModel.getValue()).controller.figureCodes;
        int length = figureCodes.length;

        // Each code string becomes one grid item, in array order; for example {"12","7"} gives
        // FigureItem(12) and then FigureItem(7). A null entry fails checkNotNull, and a
        // non-numeric one throws NumberFormatException. An empty array gives an empty grid.
        for (int i = 0; i < length; i++) {
            String figureCode = figureCodes[i];
            Intrinsics.checkNotNull(figureCode);
            itemList.add(new FigureItem(Integer.parseInt(figureCode)));
        }

        // The same span count feeds both the layout manager and the spacing decoration, so the
        // gaps match the columns.
        int spanCount = GridColumns.columnCount(this);

        GroupieAdapter fastItemAdapter = new GroupieAdapter();
        fastItemAdapter.add(itemList);

        ExamFiguresByManyBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView = binding3.recyclerFigures;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        recyclerView.setAdapter(fastItemAdapter);
        ScreenTracker.trackScreen(this);
        // margin_std is converted to pixels for the current screen density before it is used as
        // the grid gap.
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_std);
        recyclerView.addItemDecoration(new GridSpacingDecoration(dimensionPixelSize, spanCount));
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
        // save needs a host activity, and requireActivity throws if the fragment is detached. Both
        // branches still fall through to super, so its result is what the caller sees.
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
        // Drops the view hierarchy when the view dies while the fragment instance may live on, for
        // example on the back stack.
        binding = null;
    }
}
