/*
 * Shows the user's stored answers for a numbers memorization session in a grid and saves them when
 * the user finishes. The constructor loads the session model from preferences, and the model's
 * count fixes the size of the answers array. onViewCreated fills that array from the model's
 * comma-separated answers and binds it to the grid. The finish button joins the array back into
 * the same format, saves the model and navigates to the result screen. Both view callbacks accept
 * only memorization modes 0 and 3 and throw for any other mode.
 */
package renlalin.memo.feature.numbers.memorization.recheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import memorization.MemorizationData;
import memorization.MemorizationDataStore;

import databinding.FragExamNumsByManyBinding;

import exam.ExamItemClickListener;

import renlalin.memo.R;

import java.util.StringTokenizer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import settings.SettingsDataStore;

import common.ActivityUtils;

import common.AppUtils;

public final class NumbersReCheckFragment extends Fragment implements View.OnClickListener {
    /**
     * The Koin lookup of the settings store is deferred to the first getValue call, which happens
     * in onCreateView.
     */
    public final Lazy modePreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModePreferencesProvider(this));
    /**
     * Reused across clicks and cleared before each rebuild of the joined answer string.
     */
    public final StringBuilder builder;
    /**
     * Holds exactly count entries, with "-" in place of blank answers, and is the array the grid
     * adapter reads from.
     */
    public final String[] answers;
    public final MemorizationData model;
    public final int count;
    public FragExamNumsByManyBinding binding;

    public NumbersReCheckFragment() throws InterruptedException {
        this.builder = new StringBuilder();

        // Blocks the creating thread until the model is read and parsed; runBlocking returns the
        // loader's result directly because the loader never suspends.
        this.model = (MemorizationData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new PreferenceModelLoader("MemorizationData", null)
        );
        // Throws if no model is stored under the key, because the loader then yields null.
        Intrinsics.checkNotNull(this.model);

        this.count = this.model.count;
        // Sized once here; a model with count 0 gives an empty grid, and a finish click then saves
        // an empty string.
        this.answers = new String[this.count];
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int itemClick = v.getId();

        if (itemClick == this.binding.finishButton.getId()) {
            // Disabled so that a repeated tap cannot save and navigate a second time.
            v.setEnabled(false);
            this.builder.setLength(0);

            // Every answer is followed by a comma, so count 3 with "12", "-", "7" becomes
            // "12,-,7,". The trailing comma produces no extra token when populateGrid reads the
            // string back.
            for (int i = 0; i < this.count; i++) {
                this.builder.append(this.answers[i]);
                this.builder.append(",");
            }
        }

        String str = this.builder.toString();

        Intrinsics.checkNotNullExpressionValue(str, "strNew.toString()");
        this.model.answers = str;
        MemorizationDataStore.save(this.model);

        AppUtils.getNavController(this).navigate(
                new ActionOnlyNavDirections(
                        R.id.action_reCheckFragment_to_resultFragment
                )
        );
    }



    /**
     * Needs binding, so it may run only between onCreateView and onDestroyView. Each call takes
     * count tokens from a fresh tokenizer over the model answers.
     */
    public final void populateGrid() {
        this.binding.finishButton.setOnClickListener(this);
        // Consecutive commas count as one separator, so "1,,7" gives only two tokens. The answers
        // text needs at least count tokens, or nextToken throws NoSuchElementException.
        StringTokenizer stringTokenizer = new StringTokenizer(this.model.answers, ",");
        for (int i = 0; i < this.count; i++) {
            String strSelected = stringTokenizer != null ? stringTokenizer.nextToken() : null;
            // Blank tokens show as "-", which is also how the finish button writes them back.
            this.answers[i] = strSelected == null || StringsKt.isBlank(strSelected) ? "-" : strSelected;
        }
        // The adapter reads its entries straight from the answers array, the same array the finish
        // button joins.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.grid_item_exam_number, R.id.grid_exam_item_text, this.answers);
        this.binding.numbersGrid.setAdapter(adapter);
        this.binding.numbersGrid.setOnItemClickListener(new ExamItemClickListener(this, adapter, 0));
        // Once filled, the grid replaces the hidden layout and controls on screen.
        this.binding.numbersGrid.setVisibility(View.VISIBLE);
        this.binding.hiddenLayout.setVisibility(View.GONE);
        this.binding.hiddenControls.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_exam_nums_by_many, container, false);

        // The first access here triggers the Koin lookup; modes 0 and 3 both just return the
        // inflated root.
        int mode = ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode();
        if (mode == 0) {
            View root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "bindingNums.root");
            return root;
        }
        if (mode != 3) {
            // sneakyThrow itself throws the checked Exception; the outer throw only ends the
            // branch for the compiler.
            throw sneakyThrow(new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode()));
        }
        View root2 = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "bindingNums.root");
        return root2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and onDestroyView, so populateGrid and
        // onClick must only run while the view exists.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView returns the view just created, so the keyboard is hidden as soon as the screen
        // appears.
        View view2 = getView();
        if (view2 != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity, view2);
            }
        }

        // Uses the same mode rule as onCreateView: modes 0 and 3 both fill the grid.
        int mode = ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode();
        if (mode == 0) {
            populateGrid();
            return;
        }

        if (mode == 3) {
            populateGrid();
            return;
        }
        throw sneakyThrow(new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.modePreferences.getValue()).getMemorizationMode()));
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged.
        throw (T) thrown;
    }
}
