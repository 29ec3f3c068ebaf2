/*
 * Sets up the screen shown before a card memorizing session. It lazily resolves two Koin-provided
 * objects: a Preferences that holds the memorizing options, and an AnswerCheck whose flow picks
 * the 36- or 52-card radio button. onCreateView inflates the layout and turns on the options menu,
 * and onViewCreated binds each option control to Preferences through ViewBindingsKt helpers and
 * attaches listeners. The Go button runs start, which navigates to the by-one or by-many session
 * screen. The binding exists only between onCreateView and onDestroyView, so every use of it must
 * fall in that span.
 */
package renlalin.memo.ui.main.preStart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.fragment.NavHostFragment;

import databinding.FragMemorizeCardsBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

import common.HomeUtilsKt;
import images.ImagesCollectionNavigator;
import timber.log.Timber;

import app.prestart.CheckedChangeListener;
import app.prestart.EmptyAction;
import app.prestart.ModeRadioListener;
import app.prestart.NoOpAction;
import app.prestart.ViewBindingsKt;

import app.memorise.AnswerCheck;
import app.memorise.Preferences;

public final class PreStartCardsFragment extends Fragment {
    public static final int defaultValue = 0;

    public FragMemorizeCardsBinding binding;
    /**
     * Resolved through Koin on the first getValue call rather than in the constructor;
     * SYNCHRONIZED lets only one thread run the resolver, so later calls return the same instance.
     */
    public final Lazy cardsViewModel;
    public final Lazy settingsViewModel;

    public PreStartCardsFragment() {
        super();
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        cardsViewModel = LazyKt.lazy(mode, new ResolveCardsViewModel(this, null, null));
        settingsViewModel = LazyKt.lazy(mode, new ResolveSettingsViewModel(this, null, null));
    }
    /**
     * Unchecked cast of the lazy value; it holds a Preferences because ResolveCardsViewModel asks
     * Koin for that class.
     */
    public final Preferences getCardsViewModel() {
        return (Preferences) cardsViewModel.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.prestart_deck_fragment_menu, menu);
    }
    /**
     * Handles four menu ids; after any branch runs, every id, handled or not, goes on to super,
     * whose return value is passed back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.imagesCollectionFragment) {
            // Sets memorise mode to 1 before opening the images collection, which then receives
            // the value just set, read back through getMemoriseMode.
            getCardsViewModel().setMemoriseMode(1);
            HomeUtilsKt.logEvent("button_clicked", "PreStartCardsFragment_menu_images");
            Timber.d("PreStartCardsFragment_menu_images" + " click logged");
            ImagesCollectionNavigator.open(this, getCardsViewModel().getMemoriseMode());
        } else if (i == R.id.tip) {
            int infoStringId = R.string.prestart_deck_info;
            String message = requireContext().getString(infoStringId);
            Context context = requireContext();
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
            // The two-argument fromHtml exists only from API 24; flag 0 is the legacy mode,
            // matching what the one-argument form does on older releases.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, 0) : Html.fromHtml(message);
            dialogBuilder.setMessage(spanned);
            dialogBuilder.setPositiveButton(context.getString(R.string.str_continue), null);
            // Not cancelable, so the dialog closes only through the Continue button, whose null
            // listener just dismisses it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        } else if (i == R.id.settingsSetStringsFragment) {
            getCardsViewModel().setMemoriseMode(1);
            HomeUtilsKt.logEvent("button_clicked", "PreStartCardsFragment_menu_set_strings");
            Timber.d("PreStartCardsFragment_menu_set_strings" + " click logged");
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_to_settingsSetStringsFragment, null, null);
        } else if (i == R.id.memorizationSettingsFragment) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.action_to_memorizationSettingsFragment, null, null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_memorize_cards, container, false, null);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        View view = this.binding.getRoot();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observe the settings flow as live data bound to the view lifecycle
        kotlinx.coroutines.flow.Flow<Boolean> answerFlow = ((AnswerCheck) settingsViewModel.getValue()).answerFlow;
        // An empty context adds nothing, so asLiveData runs on its default dispatcher.
        kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

        // Observing with the view lifecycle owner stops the observer once the view and binding are
        // gone. The 5000 ms timeout keeps the flow collected across short inactive spells such as
        // a configuration change.
        FlowLiveDataConversions.asLiveData(answerFlow, context, 5000L).observe(getViewLifecycleOwner(), checked -> {
            // The deck size's radio button follows the stored choice: true checks 52 cards, false 36.
            if (checked != null) (checked ? binding.rb52cards : binding.rb36cards).setChecked(true);
        });

        // Keep the soft keyboard hidden when the screen opens
        requireActivity().getWindow().setSoftInputMode(2);

        // Sets the memorise mode to 1 each time the view is created, the same value the images and
        // set-strings menu items set before leaving.
        getCardsViewModel().setMemoriseMode(1);

        Button button = binding.btnPreStartGo;
        ViewBindingsKt.fadeInButton(button);
        MaterialCheckBox materialCheckBox = binding.includeExamOrTrainingMode.checkboxIsTrainingMode;
        ViewBindingsKt.bindCheckBoxWithActions(materialCheckBox, getCardsViewModel(), NoOpAction.INSTANCE, EmptyAction.INSTANCE);
        Preferences viewModel = getCardsViewModel();
        MaterialButtonToggleGroup group = binding.includeMemorizingByOneOrManyMode.tglGrRememberByMode;
        Button button2 = binding.includeMemorizingByOneOrManyMode.btnByOne;
        Button button3 = binding.includeMemorizingByOneOrManyMode.btnByMany;
        ConstraintLayout constraintLayout = binding.llPreStartDeck;
        ConstraintLayout constraintLayout2 = binding.includeAutoNextObj.llAutoNextMode;
        // viewModel is the same instance getCardsViewModel returns, since the lazy resolves once;
        // the helper receives the toggle group, both its buttons and two layouts.
        ViewBindingsKt.bindToggleWithLayouts(viewModel, group, button2, button3, constraintLayout, constraintLayout2);

        Preferences autoNextViewModel = getCardsViewModel();
        SwitchMaterial switchMaterial = binding.includeAutoNextObj.switchAutoNextMode;
        TextInputLayout tilTime = binding.includeAutoNextObj.tilTimePerOneObj;
        TextInputEditText tietTime = binding.includeAutoNextObj.tiEtTimePerOneObj;
        Context context2 = requireContext();
        // The auto-next switch and the time-per-object field are bound together; this field's
        // TextInputLayout is one of the two whose error start checks.
        ViewBindingsKt.bindTimePerObjectSwitch(autoNextViewModel, switchMaterial, tilTime, tietTime, context2);

        Context context3 = requireContext();
        TextInputLayout tilHowMany = binding.includeHowManyObjToRememberMode.tilHowManyObjToRemember;
        TextInputEditText tietHowMany = binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember;
        // This count field's TextInputLayout is the other one that start checks for an error.
        ViewBindingsKt.bindTextSetting(viewModel, context3, tilHowMany, tietHowMany);

        // Sets the one-deck switch and the count field from the stored option: in one-deck mode
        // the count field is disabled and its block hidden; otherwise the field is enabled.
        if (getCardsViewModel().isOneDeckMode()) {
            binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(false);
            binding.switchIsOneDeckMode.setChecked(true);
            binding.includeHowManyObjToRememberMode.llHowManyObjToRemember.setVisibility(View.GONE);
        } else {
            binding.switchIsOneDeckMode.setChecked(false);
            binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(true);
        }

        // Listeners are attached after the initial setChecked calls above, so restoring the stored
        // state does not fire CheckedChangeListener.
        binding.switchIsOneDeckMode.setOnCheckedChangeListener(new CheckedChangeListener(this));
        // LiveData hands values to the observer above only once the view lifecycle is started,
        // after this method returns, so radio changes made by the observer reach
        // ModeRadioListener.
        binding.rgCardsInDeck.setOnCheckedChangeListener(new ModeRadioListener(this));

        MaterialCheckBox materialCheckBox2 = binding.checkboxIsReverseRememberingOrderMode;
        ViewBindingsKt.bindCheckBoxSetting(viewModel, materialCheckBox2);

        binding.btnPreStartGo.setOnClickListener(v -> start());
    }

    /** Go: with no error in the count and time fields, memorizing starts, one card at a time or all at once. */
    private void start() {
        HomeUtilsKt.logEvent("button_clicked", "PreStartCardsFragment_btn_pre_start_go");
        // The keyboard is hidden with the focused view's window token, or the root view's when
        // nothing has focus, so hideSoftInputFromWindow always gets a view to take a token from.
        View focus = requireActivity().getCurrentFocus();
        ((android.view.inputmethod.InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow((focus != null ? focus : binding.getRoot()).getWindowToken(), 0);
        // Navigates only when neither the count field nor the time field shows an error; otherwise
        // the tap ends after logging and hiding the keyboard.
        if (binding.includeHowManyObjToRememberMode.tilHowManyObjToRemember.getError() == null
                && binding.includeAutoNextObj.tilTimePerOneObj.getError() == null) {
            // The mode is read at tap time, so the route follows whatever Preferences holds at
            // that moment.
            NavHostFragment.findNavController(this).navigate(getCardsViewModel().isMemoriseByOneObject()
                    ? R.id.action_preStartCardsFragment_to_examCardsByOneFragment
                    : R.id.action_preStartCardsFragment_to_examCardsByManyFragment);
        }
    }
}
