/*
 * Shows the exam view model's numbers in a grid and moves to the exam screen when the action
 * button is pressed. Two lazy fields supply the settings store and the view model, each built on
 * first read and cast from getValue. onCreateView creates the binding, onViewCreated wires the
 * button and grid through it, and onDestroyView clears it. Menu items pass save or close to the
 * controller, then defer to the superclass.
 */
package renlalin.memo.feature.pi.memorization.exam;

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
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import renlalin.memo.R;

import java.util.ArrayList;

import settings.SettingsDataStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import pibinding.FragExamPiBinding;

import viewmodel.ExamPiViewModel;

public final class ExamPiFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * SYNCHRONIZED makes the provider run at most once even if several threads read first; later
     * reads return the cached store.
     */
    public final Lazy settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
        new SettingsStoreProvider(this)
    );

    /**
     * NONE skips locking, so the first read must not race; it is only read from lifecycle, click
     * and menu callbacks, which run on the main thread.
     */
    public final Lazy viewModel =
        LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ExamViewModelProducer(this, new FragmentProvider(this))
        );

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FragExamPiBinding binding;

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        binding = FragExamPiBinding.inflate(inflater, container, false);

        // Giving the binding the view model and this fragment as lifecycle owner lets the layout's
        // binding expressions reach the view model.
        binding.setViewModel((ExamPiViewModel) viewModel.getValue());

        binding.setLifecycleOwner(this);

        // INVISIBLE rather than GONE keeps the clock's space in the layout, so hiding it does not
        // shift other views.
        binding.tvCurrentTime.setVisibility(
            ((SettingsDataStore) settingsStore.getValue()).isCurrentTimeShown() ?
                View.VISIBLE : View.INVISIBLE
        );

        // Without this call onCreateOptionsMenu is not invoked and the exam menu never appears.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding.actionButton.setOnClickListener(v -> {
            // memorizing is over: the run is saved for the answering steps
            ((ExamPiViewModel) viewModel.getValue()).controller.finish();
            Navigation.findNavController(v).navigate(
                ExamPiFragmentDirections.toFragPiExamScreen()
            );
        });

        // the adapter only shows the numbers that are set
        final ArrayList<String> numbers = new ArrayList<>();
        // For a controller array of "3", null, "1" the grid gets two cells, "3" and "1"; the list
        // is a copy, so later changes to the array do not reach the grid.
        for (String number : ((ExamPiViewModel) viewModel.getValue()).controller.numbers) {
            if (number != null) {
                numbers.add(number);
            }
        }

        // Each cell inflates grid_item_exam_number and places its string in the
        // grid_exam_item_text view.
        final ArrayAdapter<String> gridAdapter =
            new ArrayAdapter<>(
                requireContext(),
                R.layout.grid_item_exam_number,
                R.id.grid_exam_item_text,
                numbers
            );

        binding.gridExam.setAdapter(gridAdapter);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Dropping the reference lets the view hierarchy be freed while the fragment itself stays
        // alive.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Neither case returns early: both fall through to the superclass call, whose result is
        // what gets reported.
        switch (item.getItemId()) {
            case R.id.saveData:
                ((ExamPiViewModel) viewModel.getValue())
                    .controller
                    .save(requireActivity());
                break;
            case android.R.id.home:
                ((ExamPiViewModel) viewModel.getValue())
                    .controller
                    .close();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.exam_menu, menu);
    }
}
