package renlalin.memo.ui.main.preStart;

import ab.d_2;
import ab.e_2;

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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ExamSettingsBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

import k6.b_2;

import n5.ConfigLocales;
import n5.a_2;

import app.prestart.CheckedChangeListener;
import app.prestart.EmptyAction;
import app.prestart.ModeRadioListener;
import app.prestart.NoOpAction;
import app.prestart.ViewBindingsKt;

import app.clicks.AnalyticsLoggerKt;
import app.clicks.ButtonClickListener;

import app.task.TaskHandler;

import app.memorise.AnalyticsHolder;
import app.memorise.AnswerCheck;
import app.memorise.Preferences;

/**
 * Pre-start screen for card memorisation. Menu items and the settings controls write into the
 * cards view model before the session starts.
 */
public final class PreStartCardsFragment extends Fragment {
    public static final int defaultValue = 0;

    public ExamSettingsBinding binding;
    /**
     * getValue() results are cast, so cardsViewModel must yield Preferences and settingsViewModel
     * AnswerCheck. Otherwise getCardsViewModel and onViewCreated throw ClassCastException.
     */
    public final d_2 cardsViewModel;
    public final d_2 settingsViewModel;

    public PreStartCardsFragment() {
        super();
        e_2 mode = e_2.SYNCHRONIZED;
        cardsViewModel = a_2.o(mode, new ResolveCardsViewModel(this, null, null));
        settingsViewModel = a_2.o(mode, new ResolveSettingsViewModel(this, null, null));
    }
    public final Preferences getCardsViewModel() {
        return (Preferences) cardsViewModel.getValue();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.prestart_deck_fragment_menu, menu);
    }
    /**
     * Every branch falls through to super, so handled items still return super's result rather
     * than true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.imagesCollectionFragment) {
            // Mode 1 is set before leaving this screen, the same value onViewCreated sets.
            getCardsViewModel().setMemoriseMode(1);
            AnalyticsLoggerKt.logEvent(AnalyticsHolder.mFirebaseAnalytics, "mFirebaseAnalytics", "PreStartCardsFragment_menu_images", "btnName", "button",
                    "PreStartCardsFragment_menu_images", "button_clicked");
            md.a_2.a.a("PreStartCardsFragment_menu_images" + " click logged");
            ConfigLocales.navigateToImagesCollection(this, getCardsViewModel());
        } else if (i == R.id.tip) {
            int infoStringId = R.string.prestart_deck_info;
            String message = requireContext().getString(infoStringId);
            Context context = requireContext();
            b_2 dialogBuilder = new b_2(context);
            // The flags overload needs API 24. Flag 0 is FROM_HTML_MODE_LEGACY, which matches the
            // one-argument call used on older versions.
            Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, 0) : Html.fromHtml(message);
            dialogBuilder.a.f = spanned;
            dialogBuilder.j(context.getString(R.string.str_continue), null);
            dialogBuilder.a.k = false;
            dialogBuilder.h();
        } else if (i == R.id.settingsSetStringsFragment) {
            getCardsViewModel().setMemoriseMode(1);
            AnalyticsLoggerKt.logEvent(AnalyticsHolder.mFirebaseAnalytics, "mFirebaseAnalytics", "PreStartCardsFragment_menu_set_strings", "btnName", "button",
                    "PreStartCardsFragment_menu_set_strings", "button_clicked");
            md.a_2.a.a("PreStartCardsFragment_menu_set_strings" + " click logged");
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
        this.binding = (ExamSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_memorize_cards, container, false, null);
        // Without this, onCreateOptionsMenu is never called and the menu stays empty.
        setHasOptionsMenu(true);
        View view = this.binding.getRoot();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, so the binding is dropped with
        // it.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observe the settings flow as live data bound to the view lifecycle
        zb.b_2<Boolean> answerFlow = ((AnswerCheck) settingsViewModel.getValue()).answerFlow;
        db.h_2 context = db.h_2.o;

        androidx.lifecycle.k_2 block = new androidx.lifecycle.k_2(answerFlow, null);
        // Observing with the view lifecycle owner stops TaskHandler once the view and binding are
        // gone. The 5000 ms timeout keeps the flow collected across short inactive spells such as
        // a configuration change.
        new CoroutineLiveData<>(context, 5000L, block).observe(getViewLifecycleOwner(), new TaskHandler(this));

        // Keep the soft keyboard hidden when the screen opens
        requireActivity().getWindow().setSoftInputMode(2);

        // Reapplied on every view creation, so returning from another screen resets the mode to 1.
        getCardsViewModel().setMemoriseMode(1);

        Button button = binding.btnPreStartGo;
        ViewBindingsKt.setupGoButton(button);
        MaterialCheckBox materialCheckBox = binding.includeExamOrTrainingMode.checkboxIsTrainingMode;
        ViewBindingsKt.setupTrainingModeCheckbox(materialCheckBox, getCardsViewModel(), NoOpAction.INSTANCE, EmptyAction.INSTANCE);
        Preferences viewModel = getCardsViewModel();
        MaterialButtonToggleGroup group = binding.includeMemorizingByOneOrManyMode.tglGrRememberByMode;
        Button button2 = binding.includeMemorizingByOneOrManyMode.btnByOne;
        Button button3 = binding.includeMemorizingByOneOrManyMode.btnByMany;
        ConstraintLayout constraintLayout = binding.llPreStartDeck;
        ConstraintLayout constraintLayout2 = binding.includeAutoNextObj.llAutoNextMode;
        ViewBindingsKt.setupRememberByMode(viewModel, group, button2, button3, constraintLayout, constraintLayout2);

        Preferences autoNextViewModel = getCardsViewModel();
        SwitchMaterial switchMaterial = binding.includeAutoNextObj.switchAutoNextMode;
        TextInputLayout tilTime = binding.includeAutoNextObj.tilTimePerOneObj;
        TextInputEditText tietTime = binding.includeAutoNextObj.tiEtTimePerOneObj;
        Context context2 = requireContext();
        ViewBindingsKt.setupAutoNextMode(autoNextViewModel, switchMaterial, tilTime, tietTime, context2);

        Context context3 = requireContext();
        TextInputLayout tilHowMany = binding.includeHowManyObjToRememberMode.tilHowManyObjToRemember;
        TextInputEditText tietHowMany = binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember;
        ViewBindingsKt.setupHowManyObjToRemember(viewModel, context3, tilHowMany, tietHowMany);

        // The one-deck state is applied before the listener is attached below, so setChecked here
        // does not fire CheckedChangeListener.
        if (getCardsViewModel().isOneDeckMode()) {
            binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(false);
            binding.switchIsOneDeckMode.setChecked(true);
            // In one-deck mode the count field is both disabled and hidden.
            binding.includeHowManyObjToRememberMode.llHowManyObjToRemember.setVisibility(View.GONE);
        } else {
            binding.switchIsOneDeckMode.setChecked(false);
            binding.includeHowManyObjToRememberMode.tietHowManyObjToRemember.setEnabled(true);
        }

        // Attached only after the initial checked state is set, so only user changes reach the
        // listener.
        binding.switchIsOneDeckMode.setOnCheckedChangeListener(new CheckedChangeListener(this));
        binding.rgCardsInDeck.setOnCheckedChangeListener(new ModeRadioListener(this));

        MaterialCheckBox materialCheckBox2 = binding.checkboxIsReverseRememberingOrderMode;
        ViewBindingsKt.setupReverseRememberingOrder(viewModel, materialCheckBox2);

        binding.btnPreStartGo.setOnClickListener(new ButtonClickListener(this));
    }
}
