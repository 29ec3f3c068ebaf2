/*
 * Shows the exam numbers from the view model's examController in a grid and sets which screen
 * parts are visible from SettingsDataStore. The settings store and ExamWordsByManyViewModel are
 * resolved lazily via Koin when first read. The binding lives only from onCreateView to
 * onDestroyView. The done button finishes the exam controller and opens the calculations screen,
 * and in training mode tapping a number opens its help screen with that number.
 */
package renlalin.memo.ui.main.exam.wordsNumsByMany;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import exam.ExamWordsByManyViewModel;
import databinding.FragExamNumsByManyBinding;
import common.AppUtils;
import settings.SettingsDataStore;

import renlalin.memo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ekran egzaminu, w którym liczby z ExamWordsByManyViewModel są wyświetlane w siatce.
 */
public final class ExamNumsByManyFragment extends Fragment {
  public FragExamNumsByManyBinding binding;
  public final Lazy prefs;
  public final Lazy viewModel;
  public static final int DEFAULT_VALUE = 0;


  public ExamNumsByManyFragment() {
    // Kotlin's SYNCHRONIZED lazy runs each initializer at most once, under a lock, on the first
    // getValue.
    prefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new PrefsLazy(this, null, null));

    viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new ViewModelLazy(this, null, null));
  }

  public final SettingsDataStore getPrefs() {
    return (SettingsDataStore) prefs.getValue();
  }

  public final ExamWordsByManyViewModel getViewModel() {
    return (ExamWordsByManyViewModel) viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    binding = DataBindingUtil.inflate(inflater
        ,R.layout.frag_exam_nums_by_many, container, false);
    Intrinsics.checkNotNull(binding);
    View rootView = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(rootView, "bindingExamMany.root");
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // When the tip mode is unset it defaults to the image value, and that value hides the tip
    // message.
    String tip = getPrefs().source.getString(
        getString(R.string.pref_option_chosen_tip_mode), getString(R.string.image_value));
    if (Intrinsics.areEqual(tip, getString(R.string.image_value))) {
      Intrinsics.checkNotNull(binding);
      binding.tvMessageTip.setVisibility(View.INVISIBLE);
    }
    // INVISIBLE rather than GONE keeps the counter's space in the layout in both branches.
    if (getPrefs().source
        .getBoolean(getString(R.string.pref_option_is_timer_visible), false)) {
      Intrinsics.checkNotNull(binding);
      binding.tvExamCounter.setVisibility(View.VISIBLE);
    } else {
      Intrinsics.checkNotNull(binding);
      binding.tvExamCounter.setVisibility(View.INVISIBLE);
    }
    Intrinsics.checkNotNull(binding);
    binding.btnDoneMany.setOnClickListener(v -> {
      // Memorized: the run is saved and the calculations step follows.
      getViewModel().examController.finish();
      // finish is called before navigate, so it returns before the calculations destination is
      // requested.
      AppUtils.findNavController(this).navigate(R.id.calculationsFragment);
    });
    Intrinsics.checkNotNull(binding);
    (binding.gridViewExamManyNumbers).setAdapter(new ArrayAdapter(requireContext()
        ,R.layout.grid_item_exam_number, R.id.grid_exam_item_text
        ,getViewModel().examController.wordNumbers));
    // The tip message stays visible only when training mode is on and the tip mode is not the
    // image value. Outside training mode it is hidden whatever the tip setting is.
    if (this.getPrefs().isTrainingMode()) {
      Intrinsics.checkNotNull(binding);
      (binding.gridViewExamManyNumbers).setOnItemClickListener((parent, item, position, id) -> {
        // A tapped number opens its image.
        Bundle args = new Bundle();
        // position indexes the same wordNumbers array the grid adapter shows, and the entry is
        // parsed as an int, so entry "42" passes helpN 42. A non-numeric entry throws
        // NumberFormatException.
        args.putInt("helpN", Integer.parseInt(getViewModel().examController.wordNumbers[position]));
        args.putBoolean("isNum", true);
        AppUtils.findNavController(this).navigate(R.id.action_examManyFragment_to_helpNFragment, args, null);
      });
    } else {
      Intrinsics.checkNotNull(binding);
      binding.tvMessageTip.setVisibility(View.INVISIBLE);
    }
  }
}
