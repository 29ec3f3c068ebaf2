package renlalin.memo.ui.main.exam.wordsNumsByMany;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.clicks.ButtonClickListener;
import app.databinding.ExamManyNumbersBinding;
import app.memorise.Preferences;
import app.quiz.ItemClickHandler;
import app.quiz.QuizViewModel;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

import util.CoroutineUtils;

/**
 * Ekran egzaminu, w którym liczby z QuizViewModel są wyświetlane w siatce.
 */
public final class ExamNumsByManyFragment extends Fragment {
  /**
   * Valid only between onCreateView and onDestroyView; outside that window it is null.
   */
  public ExamManyNumbersBinding binding;
  public final Lazy prefs;
  public final Lazy viewModel;
  public static final int DEFAULT_VALUE = 0;


  public ExamNumsByManyFragment() {
    // Lookups are deferred until the first getPrefs() or getViewModel() call, and each runs only
    // once.
    prefs = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new PrefsLazy(this, null, null));

    viewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new ViewModelLazy(this, null, null));
  }

  public final Preferences getPrefs() {
    return (Preferences) prefs.getValue();
  }

  public final QuizViewModel getViewModel() {
    return (QuizViewModel) viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
    int staticId = ExamManyNumbersBinding.STATIC_ID;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    binding = (ExamManyNumbersBinding) ViewDataBinding.inflateInternal(inflater
        ,R.layout.frag_exam_nums_by_many, container, false, null);
    KotlinIntrinsics.checkNotNull(binding);
    View rootView = binding.getRoot();
    KotlinIntrinsics.checkNotNullExpressionValue(rootView, "bindingExamMany.root");
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    KotlinIntrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // When no tip mode is saved, the default is the image value, and that hides the tip message.
    String tip = getPrefs().sharedPreferences.getString(
        getString(R.string.pref_option_chosen_tip_mode), getString(R.string.image_value));
    if (KotlinIntrinsics.areEqual(tip, getString(R.string.image_value))) {
      KotlinIntrinsics.checkNotNull(binding);
      binding.tvMessageTip.setVisibility(View.INVISIBLE);
    }
    // The timer preference counts as false when it is unset.
    if (getPrefs().sharedPreferences
        .getBoolean(getString(R.string.pref_option_is_timer_visible), false)) {
      KotlinIntrinsics.checkNotNull(binding);
      binding.tvExamCounter.setVisibility(View.VISIBLE);
    } else {
      KotlinIntrinsics.checkNotNull(binding);
      // INVISIBLE rather than GONE keeps the counter's space, so the layout does not shift with
      // the preference.
      binding.tvExamCounter.setVisibility(View.INVISIBLE);
    }
    KotlinIntrinsics.checkNotNull(binding);
    binding.btnDoneMany.setOnClickListener(new ButtonClickListener(this));
    KotlinIntrinsics.checkNotNull(binding);
    (binding.gridViewExamManyNumbers).setAdapter(new ArrayAdapter(requireContext()
        ,R.layout.grid_item_exam_number, R.id.grid_exam_item_text
        ,getViewModel().getExamNumWords()));
    // Grid item clicks are handled only in training mode. Outside it the tip is hidden whatever
    // tip mode is chosen.
    if (this.getPrefs().isTrainingMode()) {
      KotlinIntrinsics.checkNotNull(binding);
      (binding.gridViewExamManyNumbers).setOnItemClickListener(new ItemClickHandler(this));
    } else {
      KotlinIntrinsics.checkNotNull(binding);
      binding.tvMessageTip.setVisibility(View.INVISIBLE);
    }
  }
}
