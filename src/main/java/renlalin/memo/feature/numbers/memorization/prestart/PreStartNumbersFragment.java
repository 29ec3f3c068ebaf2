/*
 * Prepares a numbers run and hosts the controls that start it. It ties the shared
 * SettingsDataStore from Koin to the screen's mode, auto-next, count and range fields, using
 * SetupHelper and text watchers. It also hosts two Compose pieces, the exam-or-training switch and
 * the start button. onViewCreated first sets the memorization mode, then wires the inputs, then
 * enables or disables the range fields to match the current training flag. The Compose switch
 * later toggles those fields through the same enable and disable helpers. start navigates only
 * when none of the four input layouts shows an error.
 */
package renlalin.memo.feature.numbers.memorization.prestart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.koin.java.KoinJavaComponent;

import app.prestart.DisableNumberInputs;
import app.prestart.EnableNumberInputs;
import app.prestart.RangeEndWatcher;
import app.prestart.RangeStartWatcher;
import common.ExamOrTrainingModeContent;
import common.SetupHelper;
import common.StartButtonContent;
import common.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SettingsDataStore;
import numbersbinding.FragMemorizeNumbersBinding;
import renlalin.memo.R;

/**
 * Pre-start screen for numbers: how many, by one or all at once, auto-next, exam or training, and
 * the range a training run draws its numbers from; the start button opens the exam.
 */
public final class PreStartNumbersFragment extends Fragment {
    public FragMemorizeNumbersBinding binding;
    /**
     * Holds the SettingsDataStore from Koin, resolved on the first getValue by the default
     * synchronized lazy.
     */
    public final Lazy<SettingsDataStore> viewModel = LazyKt.lazy(() -> KoinJavaComponent.get(SettingsDataStore.class));

    public final SettingsDataStore getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.prestart_fragment_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_memorize_numbers, container, false);
        // Without this call onCreateOptionsMenu isn't called, and the tip item never appears.
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tip item opens a dialog with the formatted help text. setCancelable(false) stops
        // back presses and outside taps from closing it, so only its button does.
        if (item.getItemId() == R.id.tip) {
            Context context = requireContext();
            new MaterialAlertDialogBuilder(context)
                    .setMessage(HtmlCompat.fromHtml(getString(R.string.prestart_numbers_info), HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton(R.string.str_continue, null)
                    .setCancelable(false)
                    .show();
        }
        // Delegating lets other items, such as home, keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 2 is SOFT_INPUT_STATE_HIDDEN: the keyboard stays closed when the screen opens
        requireActivity().getWindow().setSoftInputMode(2);
        // Set first: the re-check and the exam read the mode.
        getViewModel().setMemorizationMode(0);
        SetupHelper.Companion.setupRememberByMode(getViewModel(), binding.includeMemorizingByOneOrManyMode.tglGrRememberByMode,
                binding.includeMemorizingByOneOrManyMode.btnByOne, binding.includeMemorizingByOneOrManyMode.btnByMany,
                binding.llPreStartNumbers, binding.includeAutoNextObj.llAutoNextMode);
        SetupHelper.Companion.setupAutoNextMode(getViewModel(), binding.includeAutoNextObj.switchAutoNextMode,
                binding.includeAutoNextObj.tilTimePerOneObj, binding.includeAutoNextObj.tiEtTimePerOneObj, requireContext());
        SetupHelper.Companion.setupHowManyToRemember(requireContext(), binding.includeHowManyObjToRemember.tietHowManyObjToRemember,
                binding.includeHowManyObjToRemember.tilHowManyObjToRemember, getViewModel());
        // The training range: shown and editable in training only, each bound saved when valid.
        binding.tietFirst.setText(String.valueOf(getViewModel().getRangeStart()));
        binding.tietSecond.setText(String.valueOf(getViewModel().getRangeEnd()));
        binding.tietFirst.addTextChangedListener(new RangeStartWatcher(this));
        binding.tietSecond.addTextChangedListener(new RangeEndWatcher(this));
        (getViewModel().isTrainingMode() ? new EnableNumberInputs(this) : new DisableNumberInputs(this)).invoke();
        // ExamOrTrainingModeContent receives the disable and enable helpers to call when the mode
        // changes.
        binding.examOrTrainingMode.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-643937706, true,
                new ExamOrTrainingModeContent(new DisableNumberInputs(this), new EnableNumberInputs(this))));
        // StartButtonContent gets start as a method reference, along with this fragment and its
        // name.
        binding.btnPreStartGo.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1884765923, true,
                new StartButtonContent(this::start, this, "PreStartNumbersFragment")));
    }

    /** Starts when every field holds a valid value: one number at a time, or all at once. */
    private Unit start() {
        // Validity is read from the errors the input layouts show, not checked again here. Any
        // error, including one on the range fields, makes the tap do nothing.
        if (binding.includeHowManyObjToRemember.tilHowManyObjToRemember.getError() == null
                && binding.includeAutoNextObj.tilTimePerOneObj.getError() == null
                && binding.tilFirst.getError() == null && binding.tilSecond.getError() == null) {
            // isByOne picks between the one-at-a-time exam and the all-at-once exam.
            AppUtils.findNavController(this).navigate(getViewModel().isByOne()
                    ? R.id.examWordsNumsByOneFragment : R.id.action_preStartNumbersFragment_to_examManyFragment);
        }
        // Returning Unit lets this method be passed where a Kotlin function type is expected.
        return Unit.INSTANCE;
    }
}
