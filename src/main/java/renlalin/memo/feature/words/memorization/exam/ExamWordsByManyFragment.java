/*
 * Runs an exam screen that shows a list of words and an options menu. The view model is resolved
 * lazily through Koin, and the settings store decides whether the current-time view is shown. The
 * list shows strings looked up in the view model's word array by the numbers the exam controller
 * holds. The save and home menu items are forwarded to that controller. The binding exists only
 * from onCreateView to onDestroyView, and onViewCreated relies on it already being set.
 */
package renlalin.memo.feature.words.memorization.exam;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import exam.ExamWordsByManyViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.Objects;

import settings.SettingsDataStore;

import databinding.FragExamWordsByManyBinding;


import examactions.ExamClickListener;

/**
 * Форма экзамена.
 *
 * @see renlalin.memo.R.layout#frag_exam_words_by_many
 */
public final class ExamWordsByManyFragment extends Fragment {

    /**
     * Copied from View.VISIBLE in the static block and used as the shown state of the current-time
     * view.
     */
    public static final int VISIBLE;
    // ViewModel экрана, создаётся лениво
    public final Lazy viewModel;
    // указываем на макет экрана, чтобы можно было управлять его элементами из ViewModel и подписываться на LiveData
    @Nullable
    public FragExamWordsByManyBinding binding;
    // данные настроек
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsStoreProvider(this));

    static {
        VISIBLE = View.VISIBLE;
    }

    public ExamWordsByManyFragment() {
        // Supplies this fragment as the ViewModelStoreOwner, so the view model lives in this
        // fragment's own store.
        final var fragmentProvider = new FragmentProvider(this);
        // NONE skips locking, so getViewModel must only be called from one thread; its first call
        // runs ViewModelFactoryProvider.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, fragmentProvider));
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the exam_menu items, including saveData, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.exam_menu, menu);
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        // Passes attachToParent as false because the fragment manager attaches the returned root
        // view itself.
        binding = (FragExamWordsByManyBinding) DataBindingUtil.inflate(inflater,
                R.layout.frag_exam_words_by_many, container, false, null);
        Objects.requireNonNull(binding);
        binding.setViewModel(getViewModel());
        Objects.requireNonNull(binding);
        // Lets LiveData expressions in the layout update, using this fragment as their owner.
        binding.setLifecycleOwner(this);
        Objects.requireNonNull(binding);
        // включаю или отключаю текущее время экзамена отображать
        @NonNull final var settingsDataStore = (SettingsDataStore) settingsStore.getValue();
        binding.tvCurrentTime.setVisibility(settingsDataStore.showCurrentTime()
                ? VISIBLE
                : View.INVISIBLE);
        // Without this, neither onCreateOptionsMenu nor onOptionsItemSelected would be called.
        setHasOptionsMenu(true);
        return Objects.requireNonNull(binding).getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view hierarchy; any binding access after this fails at requireNonNull.
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.saveData) {
            // requireActivity throws if the fragment is no longer attached.
            getViewModel().examController.saveData(requireActivity());
        } else if (itemId == android.R.id.home) {
            getViewModel().examController.onHomeSelected();
        }
        // Always returns the superclass result, even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Button clicks are delegated to ExamClickListener, which receives this fragment.
        @NonNull final var clickListener = new ExamClickListener(this, 8);
        Objects.requireNonNull(binding).button.setOnClickListener(clickListener);
        Objects.requireNonNull(binding);
        final var context = requireContext();
        // конвертирую номера слов в строки с ними
        final String[] wordNumbers = getViewModel().examController.wordNumbers;
        final var words = new ArrayList<String>(wordNumbers.length);
        // For example, the number "3" maps to words[3], while a null number stays a null row.
        // Non-numeric text throws NumberFormatException, and an index outside the array throws.
        for (String number : wordNumbers) {
            words.add(number != null ? getViewModel().words[Integer.parseInt(number)] : null);
        }
        // Each row inflates list_item_exam_words_many and puts its string into
        // listItemWordsManyItem.
        final var adapter = new ArrayAdapter<>(context,
                R.layout.list_item_exam_words_many,
                R.id.listItemWordsManyItem, words);
        binding.listView.setAdapter(adapter);
    }

    public final ExamWordsByManyViewModel getViewModel() {
        // The first call triggers creation through ViewModelFactoryProvider, and later calls
        // return the same instance.
        return (ExamWordsByManyViewModel) viewModel.getValue();
    }
}
