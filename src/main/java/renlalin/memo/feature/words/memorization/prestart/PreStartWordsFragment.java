package renlalin.memo.feature.words.memorization.prestart;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.SpacerModifiers;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SelectableModifiers;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.GroupEnds;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.ExamOrTrainingModeContent;
import common.SetupHelper;
import common.StartButtonContent;

import composebuilders.ComposeBuilders;

import databinding.FragMemorizeWordsBinding;

import di.KoinScopes;

import dimens.Dimens;

import foundation.Clickables;

import foundationlayout.Arrangements;
import foundationlayout.ColumnPolicies;
import foundationlayout.RowPolicies;
import foundationlayout.Sizes;

import renlalin.memo.R;

import helpers.Helper;

import html.HtmlSpans;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lambdas.ComposableLambda;

import layout.Materializers;

import lazyinit.LazyFactory;

import material.IconViews;
import material.RadioButtons;
import material.Texts;
import material.ThemeColors;
import material.ThemeLocals;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.RestartScope;
import runtime.SkippableUpdater;

import saveable.RememberSaveable;

import me.SettingsDataStore;
import settings.Mode;

import support.ComposeSupport;

import ui.Alignments;
import ui.BiasAlignment;
import ui.Modifier;

import uistate.StringResources;
import uistate.TextUtils;

import unit.Density;
import unit.LayoutDirection;

import wordsprestart.NounsModeContent;
import wordsprestart.PreStartWordsState;
import wordsprestart.PreStartWordsViewModel;
import wordsprestart.StartAction;

public final class PreStartWordsFragment extends Fragment {
    public FragMemorizeWordsBinding binding;
    /**
     * Resolution is deferred until the first getValue call, which first happens during view setup
     * or composition, when the fragment's scope is available.
     */
    public final Lazy viewModel = LazyFactory.lazy(1, new ViewModelInitializer(this));
    public final Lazy featureFlags = LazyFactory.lazy(1, new FeatureFlagsInitializer(this));

    // Compose UI that lets the user choose between concrete nouns and concrete plus abstract nouns.
    public final void nounsModeContent(Composer parentComposer, int changed) {
        // Every start call in this method has a matching end or endGroups call later, closed in
        // reverse order. Adding, removing or reordering one without its partner unbalances the
        // composition.
        ComposerImpl composer = parentComposer.startRestartGroup(273286208);
        String concreteNouns = StringResources.stringResource(R.string.prestart_words_concrete_nouns, composer);
        String concreteAndAbstractNouns = StringResources.stringResource(R.string.prestart_words_concrete_and_abstract_nouns, composer);
        Integer noChanges = 0;

        // The initial selection is taken from the view model's current state.
        final class InitialModeState extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return TextUtils.stateOf(((PreStartWordsState) ((PreStartWordsViewModel) PreStartWordsFragment.this.viewModel.getValue()).state.getValue()).nounsMode);
            }

            public InitialModeState() {
                super(0);
            }
        }
        // With an empty key array the initializer runs only when there is no remembered or
        // restored value. The view model's mode is therefore read on first composition; after that
        // this state changes only through the click handlers, which also write the choice back to
        // the view model.
        MutableState selectedMode = (MutableState) RememberSaveable.rememberSaveable(new Object[0], null, new InitialModeState(), composer, 6);
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.Defaults.START, composer);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
        Density density = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        LayoutNode.Constructor nodeFactory = ComposeUiNode.Companion.CONSTRUCTOR;
        ComposableLambda columnMaterializer = Materializers.materializerOf(modifier);
        Applier applier = composer.applier;
        // Nodes can only be emitted under the expected applier; any other applier aborts
        // composition here.
        if (!(applier instanceof Applier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new layout node is created while inserting. On recomposition the node already at this
        // position is reused and only its properties are updated below.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SET_MEASURE_POLICY;
        ComposeSupport.updateNode(composer, columnPolicy, setMeasurePolicy);
        ComposeUiNode.Companion.DensitySetter setDensity = ComposeUiNode.Companion.SET_DENSITY;
        ComposeSupport.updateNode(composer, density, setDensity);
        ComposeUiNode.Companion.LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.SET_LAYOUT_DIRECTION;
        ComposeSupport.updateNode(composer, layoutDirection, setLayoutDirection);
        ComposeUiNode.Companion.ViewConfigurationSetter setViewConfiguration = ComposeUiNode.Companion.SET_VIEW_CONFIGURATION;
        ComposeSupport.updateNode(composer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        // noChanges (0) is passed as the changed flags, so the materializer gets no "unchanged"
        // hints and applies the modifier normally.
        columnMaterializer.invoke(new SkippableUpdater<>(composer), composer, noChanges);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        composer.startReplaceableGroup(-104597494);
        BiasAlignment.Vertical centerVertically = Alignments.Defaults.CENTER_VERTICALLY;
        Arrangements.HorizontalOrVertical spaceEvenly = Arrangements.SPACE_EVENLY;
        float outerPadding = Dimens.OUTER_PADDING;
        float bottomPadding = Dimens.BOTTOM_PADDING;
        Modifier headerModifier = ComposeSupport.padding(modifier, outerPadding, outerPadding, Dimens.ITEM_PADDING, bottomPadding);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceEvenly, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        Density headerDensity = (Density) composer.consume(localDensity);
        LayoutDirection headerLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration headerViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        ComposableLambda headerMaterializer = Materializers.materializerOf(headerModifier);
        if (!(applier instanceof Applier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeSupport.updateNode(composer, headerPolicy, setMeasurePolicy);
        ComposeSupport.updateNode(composer, headerDensity, setDensity);
        ComposeSupport.updateNode(composer, headerLayoutDirection, setLayoutDirection);
        ComposeSupport.updateNode(composer, headerViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        headerMaterializer.invoke(new SkippableUpdater<>(composer), composer, noChanges);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        composer.startReplaceableGroup(958928166);
        Texts.text(StringResources.stringResource(R.string.prestart_words_nouns_mode, composer), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        ComposeSupport.spacer(SpacerModifiers.defaultSpacer(), composer, 0);
        // The context is read from composition so the tip dialog opens against the context this
        // view is hosted in.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        String tip = StringResources.stringResource(R.string.prestart_words_concrete_or_with_abstract_nouns_tip, composer);
        Arrangements.Horizontal endArrangement = Arrangements.END;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy tipRowPolicy = RowPolicies.rowMeasurePolicy(endArrangement, Alignments.Defaults.TOP, composer);
        composer.startReplaceableGroup(-1323940314);
        Density tipRowDensity = (Density) composer.consume(localDensity);
        LayoutDirection tipRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration tipRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        ComposableLambda tipRowMaterializer = Materializers.materializerOf(modifier);
        if (!(applier instanceof Applier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.reusing = false;
        ComposeSupport.updateNode(composer, tipRowPolicy, setMeasurePolicy);
        ComposeSupport.updateNode(composer, tipRowDensity, setDensity);
        ComposeSupport.updateNode(composer, tipRowLayoutDirection, setLayoutDirection);
        ComposeSupport.updateNode(composer, tipRowViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        tipRowMaterializer.invoke(new SkippableUpdater<>(composer), composer, noChanges);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        composer.startReplaceableGroup(-650272446);
        long tint = ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).tint();
        IconViews.icon(ComposeBuilders.infoIconPainter(composer), null, Clickables.clickable(new ShowTipDialog(context, tip)), tint, composer, 56, 0);
        // The flag starts true for each row, is cleared when the row's mode differs from the
        // current selection, and is set back to true at the end of the loop body. So exactly the
        // row matching the selected mode is marked selected.
        boolean selected = true;
        // These calls close the tip row, the header row and their groups, in reverse order of how
        // they were opened above.
        GroupEnds.endGroups(composer, false, false, false, true);
        GroupEnds.endGroups(composer, false, false, false, false);
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        // Rows are built in declaration order of Mode, and that order also fixes the
        // ordinal-to-label mapping below.
        Mode[] modes = Mode.values();
        for (Mode mode : modes) {
            Modifier rowModifier = Sizes.fillMaxWidth(modifier);
            if (mode != (Mode) selectedMode.getValue()) {
                selected = false;
            }
            MutableState selection;
            // Row clicks and radio clicks share the same effect: both set the local state and call
            // setNounsMode, so the two stay in step.
            Modifier selectableModifier = SelectableModifiers.selectable(rowModifier, selected, new SelectModeOnRowClick(mode, this, selection = selectedMode));
            float itemPadding = Dimens.ITEM_PADDING;
            // Padding is applied horizontally only; the 0 vertical value keeps rows flush with one
            // another.
            Modifier paddedModifier = ComposeSupport.paddingSymmetric(selectableModifier, itemPadding, 0.0F, 2);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy itemPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density itemDensity = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection itemLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration itemViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
            LayoutNode.Constructor itemNodeFactory = ComposeUiNode.Companion.CONSTRUCTOR;
            ComposableLambda itemMaterializer = Materializers.materializerOf(paddedModifier);
            if (!(applier instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(itemNodeFactory);
            } else {
                composer.useNode();
            }
            composer.reusing = false;
            ComposeSupport.updateNode(composer, itemPolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
            ComposeSupport.updateNode(composer, itemDensity, ComposeUiNode.Companion.SET_DENSITY);
            ComposeSupport.updateNode(composer, itemLayoutDirection, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
            ComposeSupport.updateNode(composer, itemViewConfiguration, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION);
            composer.enableReusing();
            itemMaterializer.invoke(new SkippableUpdater<>(composer), composer, noChanges);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            composer.startReplaceableGroup(1727270204);
            // Compares against the same state the row's selected flag uses, so the radio and the
            // row highlight agree.
            RadioButtons.radioButton(mode == (Mode) selection.getValue(), new SelectModeOnRadioClick(mode, this, selection), null, false, null, null,
                    composer, 0, 60);
            // Labels are chosen by ordinal: 0 shows the concrete-nouns text and 1 the
            // concrete-and-abstract text. Any other ordinal throws NoWhenBranchMatchedException,
            // so a new Mode constant needs its own label here before it can be shown.
            int ordinal = mode.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                label = concreteAndAbstractNouns;
            } else {
                label = concreteNouns;
            }
            Texts.text(label, ComposeSupport.paddingDefaults(modifier, itemPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131068);
            // Resets the flag so the next row is judged on its own and does not inherit false from
            // this one.
            selected = true;
            GroupEnds.endGroups(composer, false, false, false, true);
            composer.end(false);
            composer.end(false);
            // Same state object as before; this only carries the reference into the next loop
            // pass.
            selectedMode = selection;
        }
        // Closes the outer column and its groups, matching the starts at the top of the method.
        GroupEnds.endGroups(composer, false, false, false, true);
        composer.end(false);
        composer.end(false);
        // A null scope means there is nothing to restart, so no restart block is installed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this content when the scope is recomposed.
            final class RestartNounsModeContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The original changed flags are reused with the lowest bit set, then passed
                    // through updateChangedFlags before re-entering this method.
                    int flags = ComposeSupport.updateChangedFlags(changed | 1);
                    PreStartWordsFragment.this.nounsModeContent(restartComposer, flags);
                    return Unit.INSTANCE;
                }

                public RestartNounsModeContent() {
                    super(2);
                }
            }
            scope.block = new RestartNounsModeContent();
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.prestart_fragment_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToParent false; the fragment host attaches the returned root itself.
        this.binding = (FragMemorizeWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_memorize_words, group, false, null);
        // Without this call onCreateOptionsMenu is never invoked and the tip menu item does not
        // appear.
        setHasOptionsMenu(true);
        ViewDataBinding created = this.binding;
        Intrinsics.checkNotNull(created);
        View view = created.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets its views be released with the view. Any binding access after
        // this point fails the checkNotNull guards used elsewhere.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tip) {
            Resources res = Helper.res;
            // Helper.res must be set before this menu item is used; if it is not, an
            // UninitializedPropertyAccessException is thrown.
            if (res == null) {
                Intrinsics.throwUninitializedPropertyAccessException("res");
                throw null;
            }
            String string = res.getString(R.string.prestart_words_info);
            Context context = requireContext();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // The info text is parsed as HTML, so markup in the string resource is rendered rather
            // than shown literally.
            Spanned spanned = HtmlSpans.fromHtml(string);
            builder.setMessage(spanned);
            builder.setPositiveButton(context.getString(R.string.str_continue), null);
            // The dialog can be closed only with the Continue button; back presses and outside
            // taps are ignored.
            builder.setCancelable(false);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Mode 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard hidden when the window gains
        // focus, even though the screen has text inputs.
        requireActivity().getWindow().setSoftInputMode(2);
        // The object type is set on the shared flags object before any of the setup calls below
        // receive that same object.
        getFeatureFlags().setObjectType(2);
        SettingsDataStore rememberByFlags = getFeatureFlags();
        // Each binding read is checked for null because the binding exists only between
        // onCreateView and onDestroyView.
        FragMemorizeWordsBinding groupBinding = this.binding;
        Intrinsics.checkNotNull(groupBinding);
        MaterialButtonToggleGroup group = groupBinding.includeMemorizingByOneOrManyMode.tglGrRememberByMode;
        FragMemorizeWordsBinding byOneBinding = this.binding;
        Intrinsics.checkNotNull(byOneBinding);
        Button button = byOneBinding.includeMemorizingByOneOrManyMode.btnByOne;
        FragMemorizeWordsBinding byManyBinding = this.binding;
        Intrinsics.checkNotNull(byManyBinding);
        Button button1 = byManyBinding.includeMemorizingByOneOrManyMode.btnByMany;
        FragMemorizeWordsBinding layoutBinding = this.binding;
        Intrinsics.checkNotNull(layoutBinding);
        ConstraintLayout layout = layoutBinding.llPreStartWords;
        FragMemorizeWordsBinding autoNextBinding = this.binding;
        Intrinsics.checkNotNull(autoNextBinding);
        ConstraintLayout layout1 = autoNextBinding.includeAutoNextObj.llAutoNextMode;
        // Remember-by mode, auto-next mode and how-many-to-remember are wired to the same
        // FeatureFlags instance returned by the lazy property.
        SetupHelper.Companion.setupRememberByMode(rememberByFlags, group, button, button1, layout, layout1);
        SettingsDataStore autoNextFlags = getFeatureFlags();
        FragMemorizeWordsBinding switchBinding = this.binding;
        Intrinsics.checkNotNull(switchBinding);
        SwitchMaterial material = switchBinding.includeAutoNextObj.switchAutoNextMode;
        FragMemorizeWordsBinding timeLayoutBinding = this.binding;
        Intrinsics.checkNotNull(timeLayoutBinding);
        TextInputLayout layout2 = timeLayoutBinding.includeAutoNextObj.tilTimePerOneObj;
        FragMemorizeWordsBinding timeTextBinding = this.binding;
        Intrinsics.checkNotNull(timeTextBinding);
        TextInputEditText text = timeTextBinding.includeAutoNextObj.tiEtTimePerOneObj;
        Context context = requireContext();
        SetupHelper.Companion.setupAutoNextMode(autoNextFlags, material, layout2, text, context);
        SettingsDataStore countFlags = getFeatureFlags();
        Context context3 = requireContext();
        FragMemorizeWordsBinding countLayoutBinding = this.binding;
        Intrinsics.checkNotNull(countLayoutBinding);
        TextInputLayout layout3 = countLayoutBinding.includeHowManyObjToRemember.tilHowManyObjToRemember;
        FragMemorizeWordsBinding countTextBinding = this.binding;
        Intrinsics.checkNotNull(countTextBinding);
        TextInputEditText text1 = countTextBinding.includeHowManyObjToRemember.tietHowManyObjToRemember;
        SetupHelper.Companion.setupHowManyToRemember(context3, text1, layout3, countFlags);
        FragMemorizeWordsBinding startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        ComposeView view1 = startBinding.btnPreStartGo;
        StartAction startAction = new StartAction(this);
        // Each ComposeView gets its own composable lambda with a distinct key; the keys must stay
        // unique among these lambdas.
        view1.setContent(ComposeBuilders.composableLambda(-1884765923, new StartButtonContent(startAction, this, "PreStartWordsFragment"), true));
        FragMemorizeWordsBinding modeBinding = this.binding;
        Intrinsics.checkNotNull(modeBinding);
        ComposeView view2 = modeBinding.examOrTrainingMode;
        view2.setContent(ComposeBuilders.composableLambda(-643937706, new ExamOrTrainingModeContent(null, null), true));
        FragMemorizeWordsBinding nounsBinding = this.binding;
        Intrinsics.checkNotNull(nounsBinding);
        // The nouns-mode selector is hosted in its own ComposeView, and its content calls back
        // into this fragment for the view model.
        ComposableLambda composable = ComposeBuilders.composableLambda(-727967506, new NounsModeContent(this), true);
        nounsBinding.composeNounsMode.setContent(composable);
    }

    /**
     * The first call resolves the flags from the scope; later calls return that same instance.
     */
    public final SettingsDataStore getFeatureFlags() {
        return (SettingsDataStore) this.featureFlags.getValue();
    }

    // Shows the given tip text in a non-cancelable dialog.
    public static final class ShowTipDialog extends Lambda implements Function0 {
        public final String message;
        public final Context context;

        @Override
        public final Object invoke() {
            // The message is shown as HTML, and the dialog can be dismissed only through its
            // Continue button.
            String text = message;
            Context con = context;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(con);
            Spanned spanned = HtmlSpans.fromHtml(text);
            builder.setMessage(spanned);
            builder.setPositiveButton(con.getString(R.string.str_continue), null);
            builder.setCancelable(false);
            builder.show();
            return Unit.INSTANCE;
        }

        public ShowTipDialog(Context context, String message) {
            super(0);
            this.message = message;
            this.context = context;
        }
    }

    // Selects a nouns mode when its row is clicked.
    public static final class SelectModeOnRowClick extends Lambda implements Function0 {
        public final Mode mode;
        public final PreStartWordsFragment fragment;
        public final MutableState<Mode> selection;

        @Override
        public final Object invoke() {
            // The local state is written before the view model, so the radio and row update in
            // this composition even if the view model state is observed later.
            MutableState<Mode> state = selection;
            Mode chosen = mode;
            state.setValue(chosen);
            ((PreStartWordsViewModel) fragment.viewModel.getValue()).setNounsMode(chosen);
            return Unit.INSTANCE;
        }

        public SelectModeOnRowClick(Mode mode, PreStartWordsFragment fragment, MutableState<Mode> selection) {
            super(0);
            this.mode = mode;
            this.fragment = fragment;
            this.selection = selection;
        }
    }

    // Selects a nouns mode when its radio button is clicked.
    public static final class SelectModeOnRadioClick extends Lambda implements Function0 {
        public final Mode mode;
        public final PreStartWordsFragment fragment;
        public final MutableState<Mode> selection;

        @Override
        public final Object invoke() {
            // Same order and effect as the row handler; the two must stay identical for the row
            // and radio to behave alike.
            MutableState<Mode> state = selection;
            Mode chosen = mode;
            state.setValue(chosen);
            ((PreStartWordsViewModel) fragment.viewModel.getValue()).setNounsMode(chosen);
            return Unit.INSTANCE;
        }

        public SelectModeOnRadioClick(Mode mode, PreStartWordsFragment fragment, MutableState<Mode> selection) {
            super(0);
            this.mode = mode;
            this.fragment = fragment;
            this.selection = selection;
        }
    }

    // Resolves the view model from the dependency injection scope.
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            // No qualifier and no parameters are given, so the unqualified PreStartWordsViewModel
            // definition of the fragment's scope is returned.
            return KoinScopes.scopeOf(callbacks).get(null, Reflection.getOrCreateKotlinClass(PreStartWordsViewModel.class), null);
        }

        public ViewModelInitializer(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    // Resolves the feature flags from the dependency injection scope.
    public static final class FeatureFlagsInitializer extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            // Like the view model, resolved without qualifier or parameters. Because the Lazy
            // caches the result, every setup call shares one instance.
            return KoinScopes.scopeOf(callbacks).get(null, Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null);
        }

        public FeatureFlagsInitializer(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }
    }
}
