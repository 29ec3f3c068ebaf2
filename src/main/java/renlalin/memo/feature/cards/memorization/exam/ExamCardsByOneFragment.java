/*
 * Hosts the exam as a swipeable pager: each page is an ExamCardFragment built from the shared
 * ExamViewModel's card order, and one extra final page carries no card. The ViewModel is created
 * lazily in this fragment's own store through ViewModelProvider and FragmentProvider. Both
 * settings lazies resolve SettingsDataStore through Koin, with getKoin() as the lookup source.
 * onCreateView must run before onViewCreated, because the pager, tabs, progress observer and clock
 * view all go through binding, which is non-null only until onDestroyView.
 */
package renlalin.memo.feature.cards.memorization.exam;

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

import databinding.FragCollectionCardsBinding;

import examcards.ExamCardFragment;
import examcards.ExamProgressObserver;
import examcards.ExamViewModel;

import renlalin.memo.R;

import java.util.Objects;

import settings.SettingsDataStore;

import tabs.TabTitleConfigurator;

import app.memorise.CardFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import timber.log.Timber;

/**
 * Контейнер фрагментов отдельных карт для экзамена, имеет ссылку на [ExamViewModel]
 *
 * @property binding - привязка [androidx.databinding.ViewDataBinding]
 * @property viewModel - ссылка на [ExamViewModel], привязанную к этому фрагменту
 * @constructor Создает контейнер фрагментов отдельных карт для экзамена
 */
@SuppressWarnings({"unused"})
public final class ExamCardsByOneFragment extends Fragment implements KoinComponent {

    public static final int DEFAULT_INDEX = 0;
    public FragCollectionCardsBinding binding;

    /**
     * [viewModel]
     *
     * @return - [ExamViewModel]
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelProvider(this, new FragmentProvider(this))
    );

    // Casts the raw Lazy. The first call creates the ViewModel without locking (NONE mode), so it
    // must come from the main thread, as onCreateView does.
    public final ExamViewModel getViewModel() {
        return (ExamViewModel) viewModel.getValue();
    }

    // Both lazies resolve SettingsDataStore from Koin on first use: this one decides whether
    // progress is observed, and settingsStore decides whether the clock shows.
    public final Lazy settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsProvider(this));

    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsStoreProvider(this));

    @SuppressWarnings("deprecation")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_menu, menu);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.frag_collection_cards,
                container,
                false,
                null
        );
        Objects.requireNonNull(this.binding);
        // Hands the layout its ViewModel and a lifecycle owner, so LiveData in binding expressions
        // updates the views.
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        // Without this call, onCreateOptionsMenu is never called and exam_menu is not inflated.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone, so binding is non-null only between
        // onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.saveData ->
                    getViewModel().examManager.saveData(requireActivity());

            case android.R.id.home ->
                    getViewModel().examManager.onHomeSelected();
        }
        // Returns the superclass result for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Timber.tag applies only to the next log call on this thread, so it must stay directly
        // before Timber.d.
        Timber.tag("ExamCardsByOneFragment");
        Timber.d("ViewCreated");

        // Fixed when the view is created: one page per card plus a final page with no card. With
        // cardsCount 36 there are 37 pages, and positions 0 to 35 show cards.
        final int pageCount = getViewModel().examManager.state.cardsCount + 1;

        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return pageCount;
            }

            @Override
            public Fragment createFragment(int position) {

                int cardIndex;

                //берём id записи, которую надо показать в карточке
                if ((position + 1) != getViewModel().examManager.state.cardsCount + 1) {
                    // Reached only when position differs from cardsCount; that last position takes
                    // the else branch and gets -1. A null cardOrder entry or non-numeric text
                    // throws here.
                    boolean sortingState = getViewModel().sortingState.enabled;
                    // With sorting enabled the parsed entry is used as it is; otherwise it is
                    // passed through CardFormatter.cardRank first.
                    if (sortingState) {
                        cardIndex = Integer.parseInt(
                                Objects.requireNonNull(getViewModel().examManager.cardOrder[position])
                        );
                    } else {
                        cardIndex = CardFormatter.cardRank(
                                Integer.parseInt(
                                        Objects.requireNonNull(getViewModel().examManager.cardOrder[position])
                                )
                        );
                    }
                } else {
                    // последняя страница не показывает карту
                    cardIndex = -1;
                }

                /*
                * создаём карточку и возвращаем её
                * */
                Fragment fragment = new ExamCardFragment();
                Bundle bundle = new Bundle();
                // The page receives its card index under this key, with -1 on the last page.
                bundle.putInt("arg_current_card_int", cardIndex);
                fragment.setArguments(bundle);
                return fragment;
            }
        };

        // The adapter calls createFragment only as pages are needed, so cardOrder and sortingState
        // are read at that point, not here.
        binding.viewPager.setAdapter(pagerAdapter);

        // attach() must follow setAdapter, because the mediator throws if the pager has no adapter
        // when it is attached.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabTitleConfigurator(this, 9)
        ).attach();

        if (((SettingsDataStore) settings.getValue()).isEnabled()) {

            ExamProgressObserver progressUpdateObserver = new ExamProgressObserver(this, 0);

            // Observing with the view lifecycle owner removes the observer at onDestroyView, so a
            // recreated view does not add a second live observer.
            getViewModel().examManager
                    .progress
                    .observe(this.getViewLifecycleOwner()
                            , progressUpdateObserver
                    );
        }

        View tv = binding.tvCurrentTime;
        // This local shadows the settings field; from here on, settings means the instance from
        // settingsStore.
        SettingsDataStore settings = (SettingsDataStore) settingsStore.getValue();

        // INVISIBLE, unlike GONE, keeps the clock's space in the layout, so the layout has the
        // same shape either way.
        if (!settings.isShowCurrentTime()) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }


    }

    // Both exam providers look up from this value when the component given to them isn't a KoinScopeComponent.
    @Override
    public Koin getKoin() {
        // GlobalContext.get() throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }


}
