/*
 * Shows an exam one card per page, using a ViewPager2 whose page count is the view model's
 * cardCount, with a TabLayout linked to it. Each page is a new ExamCardFragment whose
 * "arg_current_card_int" argument comes from one of three cases: -1 for the last page, the stored
 * code unchanged when useFullDeck is set, or a value derived from that code. The view model and
 * Preferences are resolved lazily through Koin on first use. The binding exists only from
 * onCreateView until onDestroyView, so every view access sits between those two calls.
 */
package renlalin.memo.ui.main.exam.cards;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import koin.KoinScopeOwner;

import app.databinding.TabPagerBindingBase;
import app.exam.ExamCardFragment;
import examcards.ExamCardsByOneFragmentCallback;
import app.exam.ExamCardsViewModel;
import app.memorise.Preferences;

import com.google.android.material.tabs.TabLayoutMediator;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

import logging.AppLogger;

import moduleload.KoinContainer;

import util.CoroutineUtils;

import helpers.IndexMath;

/**
 * Fragment egzaminu w trybie kart. Kolejne karty są wyświetlane
 * jako strony ViewPager2 powiązane z zakładkami TabLayout.
 * Liczba stron odpowiada liczbie kart z ExamCardsViewModel.
 */

public final class ExamCardsByOneFragment extends Fragment
    implements KoinScopeOwner {

  public TabPagerBindingBase binding;
  public final Lazy viewModel;
  public final Lazy prefs;

  public static final int DEFAULT_VALUE = 0;

  public ExamCardsByOneFragment() {
    // Deferred in SYNCHRONIZED mode, so ViewModelLazy runs only on the first getValue, which
    // getViewModel triggers.
    viewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new ViewModelLazy(this, null, null));
    prefs = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new PrefsLazy(this, null, null));
  }


  @Override
  public KoinContainer getKoin() {
    return KoinScopeOwner.KoinExtensions.getKoin(this);
  }

  public final ExamCardsViewModel getViewModel() {
    return (ExamCardsViewModel)viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
    int staticId = TabPagerBindingBase.STATIC_ID;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    binding = (TabPagerBindingBase) ViewDataBinding.inflateInternal(inflater
        ,R.layout.frag_collection_cards, container, false, null);
    KotlinIntrinsics.checkNotNull(binding);
    // Giving the binding the view model and this fragment as lifecycle owner lets layout
    // expressions read and follow view-model data.
    binding.setViewModel(getViewModel());
    KotlinIntrinsics.checkNotNull(binding);
    binding.setLifecycleOwner(this);
    KotlinIntrinsics.checkNotNull(binding);
    View rootView = binding.getRoot();
    KotlinIntrinsics.checkNotNullExpressionValue(rootView, "bindingExam.root");
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the field stops the destroyed view hierarchy from being held while the fragment
    // instance survives, and any later binding use fails the not-null checks.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    KotlinIntrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    AppLogger.logger.log("ViewCreated");
    KotlinIntrinsics.checkNotNull(binding);
    binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

      @Override
      public int getItemCount() {
        // cardCount is read on every call, so the page count follows its current value, and with 0
        // no page is created.
        return getViewModel().cardCount;
      }

      @Override
      public Fragment createFragment(int position) {
        int cardInt;
        // ostatnia strona dostaje -1 zamiast karty
        if (position == (getViewModel().cardCount - 1)) {
          // With cardCount 5, pages 0 to 3 read list entries 0 to 3 and page 4 never touches the
          // list, so the list needs at least cardCount - 1 entries.
          cardInt = -1;
        } else {
          if (getViewModel().useFullDeck)
            cardInt =
                ((Number) getViewModel().getMemorizedCardsCodeList().get(position)).intValue();
          else {
            // Outside full-deck mode the stored code is converted, and the remainder by 9 selects
            // the rule.
            int cardCode =
                ((Number) getViewModel().getMemorizedCardsCodeList().get(position)).intValue();
            // przeliczenie kodu karty na indeks karty
            switch (cardCode % 9) {
              case 0:
                // A multiple of 9 maps to the same multiple of 13. For code 18 the remainder is 0,
                // so the result is 18 / 9 * 13 = 26.
                cardInt = cardCode / 9 * 13;
                break;
              case 1:
                // Remainders 1 to 8 call IndexMath.remap with 9, 13 and a last argument of 1 for
                // remainder 1, and 6 through 12 for remainders 2 through 8.
                cardInt = IndexMath.remap(cardCode, 9, 13, 1);
                break;
              case 2:
                cardInt = IndexMath.remap(cardCode, 9, 13, 6);
                break;
              case 3:
                cardInt = IndexMath.remap(cardCode, 9, 13, 7);
                break;
              case 4:
                cardInt = IndexMath.remap(cardCode, 9, 13, 8);
                break;
              case 5:
                cardInt = IndexMath.remap(cardCode, 9, 13, 9);
                break;
              case 6:
                cardInt = IndexMath.remap(cardCode, 9, 13, 10);
                break;
              case 7:
                cardInt = IndexMath.remap(cardCode, 9, 13, 11);
                break;
              case 8:
                cardInt = IndexMath.remap(cardCode, 9, 13, 12);
                break;
              default:
                // A negative code has a negative remainder in Java, so it lands here and yields 0.
                cardInt = 0;
                break;
            }
          }
        }
        Bundle result = new Bundle();
        result.putSerializable("arg_current_card_int", cardInt);
        Fragment fragment = new ExamCardFragment();
        fragment.setArguments(result);
        return fragment;
      }
    });

    KotlinIntrinsics.checkNotNull(binding);
    // attach must come after setAdapter, because TabLayoutMediator throws when the ViewPager2 has
    // no adapter yet. Callback variant 0 is passed for the tabs.
    new TabLayoutMediator(binding.tabLayout, binding.viewPager
        ,new ExamCardsByOneFragmentCallback(this, 0))
        .attach();
    // showNextData is observed only when auto-next is on, using callback variant 1. The view
    // lifecycle owner ties the observation to this view rather than to the fragment, which can
    // outlive it.
    if (((Preferences) prefs.getValue()).isAutoNextObject())
      getViewModel().showNextData.observe(getViewLifecycleOwner()
          ,new ExamCardsByOneFragmentCallback(this, 1));
    // The title view is only ever made visible here. When the timer preference is false or
    // missing, it keeps its inflated visibility.
    if (((Preferences) prefs.getValue()).sharedPreferences
        .getBoolean(getString(R.string.pref_option_is_timer_visible), false)) {
      KotlinIntrinsics.checkNotNull(binding);
      binding.titleView.setVisibility(View.VISIBLE);
    }
  }
}
