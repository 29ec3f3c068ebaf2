/*
 * Runs the typing step of a pi recall exam: the user types a batch of digits, presses enter, and
 * handleInput copies them into the view model's answer array in the slots behind position x,
 * reversed when backward recall is on. The view model is resolved lazily through Koin and shared
 * with the layout by data binding. A length filter caps each batch at the digits left, and the
 * exam moves to the recheck screen when x equals total going forward or 0 going backward. Back
 * press pops the navigation stack.
 */
package renlalin.memo.feature.pi.memorization.answering;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import exam.EditorActionListener;

import images.ImagesCollectionNavigator;

import renlalin.memo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.SettingsDataStore;

import pibinding.FragAnsExamPiBinding;

import timber.log.Timber;

import viewmodel.AnsExamTypingPiViewModel;

public final class AnsExamTypingPiFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_INDEX;
    public FragAnsExamPiBinding binding;
    /**
     * Lazy with mode NONE is unsynchronized, so reads must stay on the main thread; the first read
     * runs ViewModelSupplier, and later reads return the same instance.
     */
    public final Lazy viewModelLazy;

    public AnsExamTypingPiFragment() {
        // The owner producer returns this fragment itself, so the view model is kept in this
        // fragment's own ViewModelStore rather than the activity's.
        Function0<Object> factoryProducer = new ViewModelSupplier(this, new FragmentGetter(this));
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryProducer);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public final AnsExamTypingPiViewModel getViewModel() {
        return (AnsExamTypingPiViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is turned on only when the stored mode is 0 and the exam settings allow export;
        // without setHasOptionsMenu(true), onCreateOptionsMenu is never called for this fragment.
        SettingsDataStore featureFlags = (SettingsDataStore) getViewModel().featureFlags.getValue();
        boolean isTypingMode = featureFlags.getMode() == 0;

        if (isTypingMode && getViewModel().examSettings.exportAllowed) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ans_exam_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The mode is read again at click time and passed to the navigator; super is still called,
        // and Fragment's default returns false, so the item is not reported as consumed.
        if (item.getItemId() == R.id.imagesCollectionFragment) {
            SettingsDataStore featureFlags = (SettingsDataStore) getViewModel().featureFlags.getValue();
            ImagesCollectionNavigator.open(this, featureFlags.getMode());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        final class OnBackPressedHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
            @Override
            public final Unit invoke(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                NavController navController = NavHostFragment.findNavController(AnsExamTypingPiFragment.this);
                navController.popBackStack();
                return Unit.INSTANCE;
            }

            OnBackPressedHandler() {
                super(1);
            }
        }
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed, so back pops this screen off the navigation stack only while the fragment is
        // started.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new OnBackPressedHandler());
        // The binding exists only between here and onDestroyView, which is why every later read of
        // it goes through a not-null check.
        this.binding = (FragAnsExamPiBinding) DataBindingUtil.inflate(inflater, R.layout.frag_ans_exam_pi, container, false, null);
        FragAnsExamPiBinding piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        // Creates the view model before it is bound to the layout
        piBinding.setViewModel(getViewModel());

        piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        // With a lifecycle owner set, live data bound in the layout updates the views while this
        // fragment is active.
        piBinding.setLifecycleOwner(this);

        piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        View view = piBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bindingPi.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view tree; code that reads it after this point
        // fails its not-null check.
        this.binding = null;

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragAnsExamPiBinding piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        piBinding.etInputN.setOnEditorActionListener(new EditorActionListener(this, 1));
        piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        piBinding.tvHint.setText(this.requireContext().getText(R.string.enter_pi_sign));
        // Shows the starting position before any digit is typed.
        this.updateCounter();
        piBinding = binding;
        Intrinsics.checkNotNull(piBinding);

        TextView inputNView = piBinding.etInputN;
        Intrinsics.checkNotNullExpressionValue(inputNView, "bindingPi.etInputN");
        inputNView.addTextChangedListener((TextWatcher) (new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Limits the input to the digits that are still left to enter
                int restPi = !getViewModel().getControlStatus().getBackwardDirectionEnabled() ? getViewModel().total - getViewModel().x : getViewModel().x;
                // The cap is the number of digits left: with total 100 and x 40, forward allows 60
                // characters and backward allows 40. setFilters replaces any filters from the
                // layout, and setting the cap before every edit keeps it in step with x.
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(restPi)};
                FragAnsExamPiBinding watcherBinding = binding;
                Intrinsics.checkNotNull(watcherBinding);
                watcherBinding.etInputN.setFilters(filters);
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No operation performed here.
            }

            public void afterTextChanged(Editable s) {
            }
        }));
        piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        piBinding.btnEnter.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        FragAnsExamPiBinding piBinding = binding;
        Intrinsics.checkNotNull(piBinding);
        if (v.getId() == piBinding.btnEnter.getId()) {
            handleInput();
        }
    }

    /**
     * Handles one enter press: it stores the typed batch, updates the position bookkeeping, then
     * either clears the field for the next batch or finishes. Each getViewModel call returns the
     * same lazy instance.
     */
    public final void handleInput() {
        Timber.Forest tree = Timber.Forest;
        tree.tag("AnsExamTypingPiFragment").d("x=" + getViewModel().x);
        boolean backwardDirectionEnabled = getViewModel().getControlStatus().getBackwardDirectionEnabled();
        // Forward mode hands the typed length to the view model before the digits are written, and
        // the write loop below indexes from x as it stands after that call.
        if (!backwardDirectionEnabled) {
            AnsExamTypingPiViewModel viewModel = getViewModel();
            FragAnsExamPiBinding piBinding = binding;
            Intrinsics.checkNotNull(piBinding);
            viewModel.setPrevInputLength(piBinding.etInputN.length());
            tree.tag("AnsExamTypingPiFragment");
            tree.d(new StringBuilder().append("forwardInput, x=").append(getViewModel().x).toString());
        }
        FragAnsExamPiBinding bindingPi = binding;
        Intrinsics.checkNotNull(bindingPi);
        // An empty field writes nothing, but the length bookkeeping and the finish checks below
        // still run with length 0.
        if (bindingPi.etInputN.length() > 0) {
            AnsExamTypingPiViewModel viewModel2 = getViewModel();
            FragAnsExamPiBinding piBinding2 = binding;
            Intrinsics.checkNotNull(piBinding2);
            String optText = piBinding2.etInputN.getText().toString();
            tree.tag("AnsExamTypingPiViewModel");
            tree.d("handlePiInput()");
            boolean backwardRecall = viewModel2.getControlStatus().getBackwardDirectionEnabled();
            // This is the view model's own array, so the writes below change its stored answers
            // directly.
            String[] ansNumbers = viewModel2.ansNumbers;
            if (!backwardRecall) {
                tree.tag("AnsExamTypingPiViewModel");
                tree.d("backwardRecallDisabled");
                // The position has already moved past the typed digits, so they fill the slots right before it
                int length = optText.length();
                for (int i = 0; i < length; i++) {
                    // Example: x 10 and text 314 fill slots 7, 8 and 9 with 3, 1 and 4, keeping
                    // typed order; x must be at least the text length, or the index goes negative
                    // and the write throws.
                    int index = viewModel2.x - optText.length() + i;
                    tree.tag("AnsExamTypingPiViewModel");
                    tree.d("ansNumbers[" + index + "]=" + optText.charAt(i));
                    ansNumbers[index] = String.valueOf(optText.charAt(i));
                }
            } else {
                tree.tag("AnsExamTypingPiViewModel");
                tree.d("backwardRecallEnabled");
                // When recalling backward, the first typed digit belongs right before the current position
                for (int i = optText.length() - 1; i >= 0; i--) {
                    // Example: x 10 and text 314 visit i 2, 1, 0 and put 4 in slot 7, 1 in 8 and 3
                    // in 9, so the batch is stored reversed; an index outside the array throws.
                    int index = viewModel2.x - i - 1;
                    tree.tag("AnsExamTypingPiViewModel");
                    tree.d("ansNumbers[" + index + "]=" + optText.charAt(i));
                    ansNumbers[index] = String.valueOf(optText.charAt(i));
                }
            }
        }
        // Backward mode reports the typed length only after the digits are written, the reverse of
        // the forward order, since the backward loop indexes from x before that call.
        boolean backwardDirectionEnabled2 = getViewModel().getControlStatus().getBackwardDirectionEnabled();
        if (backwardDirectionEnabled2) {
            AnsExamTypingPiViewModel viewModel3 = getViewModel();
            FragAnsExamPiBinding piBinding3 = binding;
            Intrinsics.checkNotNull(piBinding3);
            viewModel3.setPrevInputLength(piBinding3.etInputN.length());
        }
        boolean backwardDirectionEnabled3 = getViewModel().getControlStatus().getBackwardDirectionEnabled();
        if (backwardDirectionEnabled3) {
            // Backward recall ends at x 0; until then the counter refreshes, and clearing the
            // field fires the text watcher, which resets the length cap from x as it then stands.
            if (getViewModel().x != 0) {
                updateCounter();
                FragAnsExamPiBinding piBinding4 = binding;
                Intrinsics.checkNotNull(piBinding4);
                piBinding4.etInputN.setText("");
                return;
            }
            // Both finishing branches finalize the view model first and then go to the same
            // recheck destination with an empty argument bundle and no navigation options.
            getViewModel().finishInput();
            int mres = R.id.action_ansExamTypingPiFragment_to_piReCheckFragment;

            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(mres, new Bundle(), (NavOptions) null);
        } else if (getViewModel().x != getViewModel().total) {
            updateCounter();
            FragAnsExamPiBinding piBinding5 = binding;
            Intrinsics.checkNotNull(piBinding5);
            piBinding5.etInputN.setText("");
        } else {
            getViewModel().finishInput();
            int mres = R.id.action_ansExamTypingPiFragment_to_piReCheckFragment;

            NavController navController = NavHostFragment.findNavController(this);
            navController.navigate(mres, new Bundle(), (NavOptions) null);
        }
    }

    /**
     * Forward shows x + 1, the next slot to fill, while backward shows x, the slots still to fill;
     * with total 100, forward at x 0 passes 1 and 100 to x_from_n, and backward at x 37 passes 37
     * and 100.
     */
    public final void updateCounter() {
        if (!getViewModel().getControlStatus().getBackwardDirectionEnabled()) {
            FragAnsExamPiBinding piBinding = binding;
            Intrinsics.checkNotNull(piBinding);
            piBinding.tvCounter.setText(this.requireContext().getString(R.string.x_from_n, new Object[]{Integer.valueOf(getViewModel().x + 1), Integer.valueOf(getViewModel().total)}));
            return;
        }
        FragAnsExamPiBinding piBinding2 = binding;
        Intrinsics.checkNotNull(piBinding2);
        piBinding2.tvCounter.setText(this.requireContext().getString(R.string.x_from_n, new Object[]{Integer.valueOf(getViewModel().x), Integer.valueOf(getViewModel().total)}));
    }
}
