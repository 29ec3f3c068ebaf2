/*
 * Lists the words for the exam numbers supplied by QuizViewModel. Each number string from
 * getExamNumWords is an index into getCards(), and the word found there is shown in a ListView.
 * Preferences and the view model are resolved lazily through Koin on first use, the timer
 * preference decides whether titleView is visible, and ButtonClickListener handles the done
 * button. The binding exists only between onCreateView and onDestroyView.
 */
package renlalin.memo.ui.main.exam.wordsNumsByMany;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.clicks.ButtonClickListener;
import app.databinding.ListBaseBinding;
import app.memorise.Preferences;
import app.quiz.QuizViewModel;

import renlalin.memo.R;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

import util.CoroutineUtils;

/**
 * Ekran egzaminu, w którym słowa odpowiadające liczbom z QuizViewModel
 * są wyświetlane na liście.
 */
public final class ExamWordsByManyFragment extends Fragment {

  public ListBaseBinding binding;
  public final Lazy prefs;
  public final Lazy viewModel;

  public static final int DEFAULT_VALUE = 0;

  public ExamWordsByManyFragment() {
    prefs = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new WordsPrefsLazy(this, null, null));

    viewModel = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED
        ,new WordsViewModelLazy(this, null, null));
  }

  public final QuizViewModel getViewModel() {
    return (QuizViewModel)this.viewModel.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
    int staticId = ListBaseBinding.STATIC_ID;
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    binding = (ListBaseBinding) ViewDataBinding.inflateInternal(inflater
        ,R.layout.frag_exam_words_by_many, container, false, null);
    KotlinIntrinsics.checkNotNull(binding);
    View rootView = binding.getRoot();
    KotlinIntrinsics.checkNotNullExpressionValue(rootView, "bindingExamManyWords.root");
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
    // A missing timer preference reads as false, which hides the title view.
    if (((Preferences) prefs.getValue()).sharedPreferences
        .getBoolean(getString(R.string.pref_option_is_timer_visible), false)) {
      KotlinIntrinsics.checkNotNull(binding);
      binding.titleView.setVisibility(View.VISIBLE);
    } else {
      KotlinIntrinsics.checkNotNull(binding);
      binding.titleView.setVisibility(View.INVISIBLE);
    }

    KotlinIntrinsics.checkNotNull(binding);
    binding.doneButton.setOnClickListener(new ButtonClickListener(this));

    KotlinIntrinsics.checkNotNull(binding);
    ListView listView = binding.listView;
    Context context = requireContext();
    String[] examWords = getViewModel().getExamNumWords();
    // The list is sized to the number count, and its entries keep the order and positions of
    // getExamNumWords.
    ArrayList words = new ArrayList(examWords.length);

    // każda liczba wskazuje indeks słowa w tablicy kart
    for (int i = 0; i < examWords.length; ++i) {
      String it = examWords[i];
      // For "3" the word is getCards()[3], and a null number stays null at its position. A
      // non-numeric string throws NumberFormatException, and a number outside the cards array
      // throws ArrayIndexOutOfBoundsException, both inside onViewCreated.
      String word = it != null ? getViewModel().getCards()[Integer.parseInt(it)] : null;
      words.add(word);
    }

    // The adapter holds the list built above, so later changes to the view model's arrays do not
    // reach it.
    listView.setAdapter(new ArrayAdapter(context, R.layout.list_item_exam_words_many
        ,R.id.listItemWordsManyItem, words));
  }
}
