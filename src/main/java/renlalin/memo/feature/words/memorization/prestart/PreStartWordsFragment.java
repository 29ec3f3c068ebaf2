/*
 * Builds the settings screen shown before a words memorization session starts. The view is
 * inflated through data binding. onViewCreated then hands its widgets to SetupHelper routines that
 * link each control to the shared SettingsDataStore, and fills three ComposeViews with the start
 * button, the exam or training choice and the nouns mode picker. The settings store and the
 * PreStartWordsViewModel are resolved lazily from the Koin scope on first use and cached for the
 * fragment's life. The binding exists only between onCreateView and onDestroyView, so each access
 * checks it for null.
 */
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

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.ExamOrTrainingModeContent;
import common.SetupHelper;
import common.StartButtonContent;


import databinding.FragMemorizeWordsBinding;





import renlalin.memo.R;



import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;







import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import wordsprestart.NounsModeKt;


import settings.SettingsDataStore;
import settings.Mode;





import wordsprestart.NounsModeContent;
import wordsprestart.PreStartWordsState;
import wordsprestart.PreStartWordsViewModel;
import wordsprestart.StartAction;

public final class PreStartWordsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are torn down; reads outside that window fail the null checks.
     */
    public FragMemorizeWordsBinding binding;
    /**
     * Resolved once, on the first getValue call, under a lock; the nouns mode selection callbacks
     * reach the view model through this field.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this));
    /**
     * Resolved the same lazy way; getFeatureFlags returns this one cached instance to every
     * caller.
     */
    public final Lazy featureFlags = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FeatureFlagsInitializer(this));

    // Compose UI that lets the user choose between concrete nouns and concrete plus abstract nouns.
    public final void nounsModeContent(Composer parentComposer, int changed) {
        // Passes the fragment, the Composer and its change bitmask straight through to NounsMode.
        NounsModeKt.NounsMode(this, parentComposer, changed);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs only because onCreateView calls setHasOptionsMenu(true); it adds the tip item that
        // onOptionsItemSelected handles.
        inflater.inflate(R.menu.prestart_fragment_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (FragMemorizeWordsBinding) DataBindingUtil.inflate(inflater, R.layout.frag_memorize_words, group, false, null);
        // Without this call the options menu callbacks are not invoked and the tip item never
        // appears.
        setHasOptionsMenu(true);
        ViewDataBinding created = this.binding;
        Intrinsics.checkNotNull(created);
        View view = created.getRoot();
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here releases the view hierarchy, since the fragment instance can
        // outlive its views.
        this.binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the tip item opens the dialog; every item, the tip included, is still passed to the
        // superclass and its result is returned.
        if (item.getItemId() == R.id.tip) {
            Resources res = getResources();
            String string = res.getString(R.string.prestart_words_info);
            Context context = requireContext();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            // Legacy mode parses the HTML tags in the string resource into spans, so the dialog
            // shows formatted text.
            Spanned spanned = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
            builder.setMessage(spanned);
            // A null listener means the button only dismisses the dialog; with cancel disabled,
            // this button is the only way to close it.
            builder.setPositiveButton(context.getString(R.string.str_continue), null);
            builder.setCancelable(false);
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The value 2 is WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, which keeps the
        // keyboard closed when the screen opens even though it holds text fields.
        requireActivity().getWindow().setSoftInputMode(2);
        // Sets the object type on the shared store before the SetupHelper routines below receive
        // that store.
        getFeatureFlags().setObjectType(2);
        SettingsDataStore rememberByFlags = getFeatureFlags();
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
        // Takes the toggle group, both mode buttons, the root layout and the auto-next container
        // in one call, so a single routine links the by-one or by-many choice to the auto-next
        // section.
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
        // Links the auto-next switch to the time-per-object field and its layout, with the context
        // passed alongside the views and the store.
        SetupHelper.Companion.setupAutoNextMode(autoNextFlags, material, layout2, text, context);
        SettingsDataStore countFlags = getFeatureFlags();
        Context context3 = requireContext();
        FragMemorizeWordsBinding countLayoutBinding = this.binding;
        Intrinsics.checkNotNull(countLayoutBinding);
        TextInputLayout layout3 = countLayoutBinding.includeHowManyObjToRemember.tilHowManyObjToRemember;
        FragMemorizeWordsBinding countTextBinding = this.binding;
        Intrinsics.checkNotNull(countTextBinding);
        TextInputEditText text1 = countTextBinding.includeHowManyObjToRemember.tietHowManyObjToRemember;
        // The argument order differs from the two calls above: context first, then the edit text,
        // its layout, and the store last.
        SetupHelper.Companion.setupHowManyToRemember(context3, text1, layout3, countFlags);
        FragMemorizeWordsBinding startBinding = this.binding;
        Intrinsics.checkNotNull(startBinding);
        ComposeView view1 = startBinding.btnPreStartGo;
        // StartAction holds a reference to this fragment and becomes the action of the start
        // button content.
        StartAction startAction = new StartAction(this);
        // The integer is the Compose group key for this lambda, and true marks it as tracked so it
        // can recompose; the string tags the content with this screen's name.
        view1.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1884765923, true, new StartButtonContent(startAction, this, "PreStartWordsFragment")));
        FragMemorizeWordsBinding modeBinding = this.binding;
        Intrinsics.checkNotNull(modeBinding);
        ComposeView view2 = modeBinding.examOrTrainingMode;
        // Both arguments of the exam or training mode content are passed as null.
        view2.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-643937706, true, new ExamOrTrainingModeContent(null, null)));
        FragMemorizeWordsBinding nounsBinding = this.binding;
        Intrinsics.checkNotNull(nounsBinding);
        ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-727967506, true, new NounsModeContent(this));
        // The nouns mode picker is the last ComposeView filled, and its content receives this
        // fragment.
        nounsBinding.composeNounsMode.setContent((Function2) composable);
    }

    public final SettingsDataStore getFeatureFlags() {
        // The first call runs FeatureFlagsInitializer and later calls return the cached store, so
        // the four calls in onViewCreated all get the same instance.
        return (SettingsDataStore) this.featureFlags.getValue();
    }

    // Shows the given tip text in a non-cancelable dialog.
    public static final class ShowTipDialog extends Lambda implements Function0 {
        public final String message;
        public final Context context;

        @Override
        public final Object invoke() {
            // Builds the same dialog as the tip menu handler: the message parsed from HTML, a
            // continue button with no listener, and cancel disabled.
            String text = message;
            Context con = context;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(con);
            Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
            builder.setMessage(spanned);
            builder.setPositiveButton(con.getString(R.string.str_continue), null);
            builder.setCancelable(false);
            builder.show();
            // Returns Unit because the class implements the Kotlin no-argument function type.
            return Unit.INSTANCE;
        }

        public ShowTipDialog(Context context, String message) {
            // Arity 0 matches Function0.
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
            MutableState<Mode> state = selection;
            Mode chosen = mode;
            // Updating the Compose state first makes the picker redraw with the new choice, and
            // the view model then receives the same value.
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
            MutableState<Mode> state = selection;
            Mode chosen = mode;
            // Identical to the row handler, so tapping the row or its radio button leaves the same
            // state in both places.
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
        /**
         * Typed as ComponentCallbacks because the Koin scope lookup takes that receiver; the
         * fragment passes itself.
         */
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            // Looks up PreStartWordsViewModel in the fragment's Koin scope with no qualifier and
            // no parameters; the lazy field runs this once.
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(PreStartWordsViewModel.class), null, null);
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
            // The same lookup for SettingsDataStore; the lazy field caches whatever instance Koin
            // returns for that type.
            return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SettingsDataStore.class), null, null);
        }

        public FeatureFlagsInitializer(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }
    }
}
