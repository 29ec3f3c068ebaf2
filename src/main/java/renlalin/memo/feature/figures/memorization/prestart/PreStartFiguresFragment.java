/*
 * Sets up the figures memorization screen that comes before a session starts. The view is inflated
 * through data binding, and the SettingsDataStore is resolved lazily and put into mode 4. Three
 * SetupHelper routines then wire that same store to the remember-by-mode toggle, the auto-next
 * switch and time field, and the how-many field. Two ComposeView hosts show the exam/training
 * selector and the start button, which holds a StartNavigator. A tip item in the options menu
 * opens an HTML-formatted info dialog. The binding exists only between onCreateView and
 * onDestroyView, and every setup step reads it again through checkNotNull.
 */
package renlalin.memo.feature.figures.memorization.prestart;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.ExamOrTrainingModeContent;
import common.SetupHelper;
import common.StartButtonContent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import databinding.FragMemorizeFiguresBinding;

import settings.SettingsDataStore;

import renlalin.memo.R;

import navigator.StartNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PreStartFiguresFragment extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView. Each use re-reads the field and passes
     * it through checkNotNull, so touching it outside that window throws instead of reaching a
     * stale view.
     */
    public FragMemorizeFiguresBinding binding;
    /**
     * With SYNCHRONIZED, the lookup runs on the first getValue and at most once, even if several
     * threads race. Every later getViewModel call returns that one store, so all setup helpers
     * share the same settings.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreStartFiguresFragmentKoinSettingsLookup(this));

    /**
     * The cast is unchecked. The first call here is what triggers the lookup.
     */
    public final SettingsDataStore getViewModel() {
        return (SettingsDataStore) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.prestart_fragment_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself. Passing true would add it twice.
        this.binding = (FragMemorizeFiguresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.frag_memorize_figures, viewGroup, false);
        // Without this opt-in, the fragment's menu, including the tip item, would never be
        // inflated or shown.
        setHasOptionsMenu(true);
        FragMemorizeFiguresBinding fragMemorizeFiguresBinding = this.binding;
        Intrinsics.checkNotNull(fragMemorizeFiguresBinding);
        View root = fragMemorizeFiguresBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment object can outlive its view. Clearing the field lets the old hierarchy be
        // released and makes later misuse fail on checkNotNull.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the tip item is handled here. Every item, the tip included, still falls through to
        // super, and its result is returned.
        if (menuItem.getItemId() == R.id.tip) {
            String string = requireContext().getString(R.string.prestart_figures_info);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026ng.prestart_figures_info)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext);
            // Legacy mode converts the markup in the string resource into styled text for the
            // dialog message.
            Spanned message = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
            dialogBuilder.setMessage(message);
            dialogBuilder.setPositiveButton(requireContext.getString(R.string.str_continue), null);
            // Back presses and outside taps do not close the dialog. The Continue button has a
            // null listener, so it only dismisses the dialog.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 2 is SOFT_INPUT_STATE_HIDDEN: the keyboard stays closed when the screen opens
        requireActivity().getWindow().setSoftInputMode(2);
        // Mode 4 is what FiguresReCheckFragment requires in both onCreateView and onViewCreated,
        // so that check throws if this value changes without it.
        getViewModel().setMode(4);
        FragMemorizeFiguresBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ComposeView examOrTrainingMode = currentBinding.examOrTrainingMode;
        Intrinsics.checkNotNullExpressionValue(examOrTrainingMode, "binding.examOrTrainingMode");
        // The mode selector is hosted in Compose. ExamOrTrainingModeContent gets two null
        // arguments, and the boolean true enables change tracking on the composable lambda.
        examOrTrainingMode.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-643937706, true, new ExamOrTrainingModeContent(null, null)));

        SettingsDataStore rememberModeFlags = getViewModel();
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        MaterialButtonToggleGroup toggleGroup = currentBinding.includeMemorizingByOneOrManyMode.tglGrRememberByMode;
        Intrinsics.checkNotNullExpressionValue(toggleGroup, "binding.includeMemorizin\u2026yMode.tglGrRememberByMode");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        Button btnByOne = currentBinding.includeMemorizingByOneOrManyMode.btnByOne;
        Intrinsics.checkNotNullExpressionValue(btnByOne, "binding.includeMemorizingByOneOrManyMode.btnByOne");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        Button btnByMany = currentBinding.includeMemorizingByOneOrManyMode.btnByMany;
        Intrinsics.checkNotNullExpressionValue(btnByMany, "binding.includeMemorizingByOneOrManyMode.btnByMany");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout llPreStartFigures = currentBinding.llPreStartFigures;
        Intrinsics.checkNotNullExpressionValue(llPreStartFigures, "binding.llPreStartFigures");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout llAutoNextMode = currentBinding.includeAutoNextObj.llAutoNextMode;
        Intrinsics.checkNotNullExpressionValue(llAutoNextMode, "binding.includeAutoNextObj.llAutoNextMode");
        // The helper receives the shared store, the toggle group, both mode buttons, the outer
        // layout and the auto-next layout. Every widget is fetched through a fresh checkNotNull on
        // the binding.
        SetupHelper.Companion.setupRememberByMode(rememberModeFlags, toggleGroup, btnByOne, btnByMany, llPreStartFigures, llAutoNextMode);

        SettingsDataStore autoNextFlags = getViewModel();
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SwitchMaterial switchAutoNextMode = currentBinding.includeAutoNextObj.switchAutoNextMode;
        Intrinsics.checkNotNullExpressionValue(switchAutoNextMode, "binding.includeAutoNextObj.switchAutoNextMode");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputLayout tilTimePerOneObj = currentBinding.includeAutoNextObj.tilTimePerOneObj;
        Intrinsics.checkNotNullExpressionValue(tilTimePerOneObj, "binding.includeAutoNextObj.tilTimePerOneObj");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputEditText tiEtTimePerOneObj = currentBinding.includeAutoNextObj.tiEtTimePerOneObj;
        Intrinsics.checkNotNullExpressionValue(tiEtTimePerOneObj, "binding.includeAutoNextObj.tiEtTimePerOneObj");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The auto-next setup gets the same store instance, plus the switch, the time field's
        // layout and edit text, and a context.
        SetupHelper.Companion.setupAutoNextMode(autoNextFlags, switchAutoNextMode, tilTimePerOneObj, tiEtTimePerOneObj, context);

        SettingsDataStore howManyFlags = getViewModel();
        Context howManyContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(howManyContext, "requireContext()");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputLayout tilHowManyObjToRemember = currentBinding.includeHowManyObj.tilHowManyObjToRemember;
        Intrinsics.checkNotNullExpressionValue(tilHowManyObjToRemember, "binding.includeHowManyOb\u2026e.tilHowManyObjToRemember");
        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        TextInputEditText tietHowManyObjToRemember = currentBinding.includeHowManyObj.tietHowManyObjToRemember;
        Intrinsics.checkNotNullExpressionValue(tietHowManyObjToRemember, "binding.includeHowManyOb\u2026.tietHowManyObjToRemember");
        // Argument order differs from the two calls above: context first, then the edit text
        // before its layout, and the store last.
        SetupHelper.Companion.setupHowManyToRemember(howManyContext, tietHowManyObjToRemember, tilHowManyObjToRemember, howManyFlags);

        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ComposeView btnPreStartGo = currentBinding.btnPreStartGo;
        Intrinsics.checkNotNullExpressionValue(btnPreStartGo, "binding.btnPreStartGo");
        // The navigator wraps this fragment. StartButtonContent receives it together with the
        // fragment and the tag "PreStartFiguresFragment".
        StartNavigator startNavigator = new StartNavigator(this);
        btnPreStartGo.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1884765923, true, new StartButtonContent(startNavigator, this, "PreStartFiguresFragment")));
    }
}
