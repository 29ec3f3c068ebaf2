/*
 * Shows the stored figure answers for a final check and saves them before moving to the result
 * screen. The constructor blocks until the MemorizationData loads, sizes one slot per figure, and
 * readies a tokenizer over the comma-separated answers. onViewCreated pours the tokens into the
 * array, using "-" for blanks, and shows them in a list whose item clicks go to
 * RecheckItemClickListener. Clicking the recheck button joins the array back into one string,
 * saves it, and navigates on. Both view callbacks throw unless the settings mode is 4.
 */
package renlalin.memo.feature.figures.memorization.recheck;

import common.ActivityUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.ActionOnlyNavDirections;

import common.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import databinding.FragExamRecheckFiguresBinding;

import settings.SettingsDataStore;

import renlalin.memo.R;

import java.util.StringTokenizer;

import memorization.MemorizationData;
import memorization.MemorizationDataStore;

import recheckui.RecheckItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class FiguresReCheckFragment extends Fragment implements View.OnClickListener {
    public FragExamRecheckFiguresBinding binding;
    /**
     * Resolved lazily on first access. Here it is read only for the mode check.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FiguresReCheckFragmentKoinSettingsLookup(this));
    /**
     * Loaded once per fragment instance in the constructor. onClick writes its answers field back
     * before saving.
     */
    public final MemorizationData memorizationData;
    public final int figureCount;
    public final StringBuilder answerBuilder;
    public final String[] answers;
    /**
     * A single-pass tokenizer. Once exhausted, it yields nothing on later onViewCreated calls, so
     * a recreated view keeps the array's existing entries.
     */
    public final StringTokenizer tokenizer;

    public FiguresReCheckFragment() throws InterruptedException {
        // runBlocking holds the constructing thread until the loader finishes. checkNotNull turns
        // a null result into an exception before the cast.
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MemorizationDataLoader("MemorizationData", null));
        Intrinsics.checkNotNull(loaded);
        this.memorizationData = (MemorizationData) loaded;
        this.figureCount = this.memorizationData.count;
        this.answerBuilder = new StringBuilder();
        // StringTokenizer skips empty fields, so the padding below keeps token i aligned with slot
        // i. For example, ",2," becomes " ,2, ", giving three tokens. Extra tokens beyond
        // figureCount are never read.
        this.answers = new String[this.figureCount];
        // Empty entries get a blank placeholder, so "1,,3" yields three tokens.
        this.tokenizer = new StringTokenizer(this.memorizationData.answers.replaceAll("(^|,)(?=,|$)", "$1 "), ",");
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        StringBuilder builder = this.answerBuilder;
        // The button is disabled first, so a second tap cannot save and navigate twice.
        v.setEnabled(false);
        // The builder is a reused field, so it is reset before each join.
        builder.setLength(0);
        int count = this.figureCount;
        for (int index = 0; index < count; index++) {
            // Null slots become "-", and every entry ends with a comma. For example, ["5", null,
            // "7"] joins to "5,-,7,".
            builder.append(this.answers[index] == null ? "-" : this.answers[index]).append(",");
        }
        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "strNew.toString()");
        MemorizationData memorizationData = this.memorizationData;
        memorizationData.answers = string;
        // The updated answers are saved before navigation happens.
        MemorizationDataStore.save(memorizationData);
        AppUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_reCheckFragment_to_resultFragment));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = (FragExamRecheckFiguresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.frag_exam_recheck_figures, viewGroup, false);
        boolean modeMatches = false;
        if (((SettingsDataStore) this.viewModel.getValue()).getMode() == 4) {
            modeMatches = true;
        }
        if (!modeMatches) {
            // This is the same requirement failure that onViewCreated raises when the mode is not
            // 4.
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        FragExamRecheckFiguresBinding fragExamRecheckFiguresBinding = this.binding;
        Intrinsics.checkNotNull(fragExamRecheckFiguresBinding);
        View root = fragExamRecheckFiguresBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "bindingFigures.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        // At this point, getView returns the view just created, so the keyboard is hidden for the
        // window that holds it.
        View view = getView();
        if (view != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity, view);
            }
        }
        boolean modeMatches = false;
        if (((SettingsDataStore) this.viewModel.getValue()).getMode() == 4) {
            modeMatches = true;
        }
        if (!modeMatches) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        FragExamRecheckFiguresBinding fragExamRecheckFiguresBinding = this.binding;
        Intrinsics.checkNotNull(fragExamRecheckFiguresBinding);
        fragExamRecheckFiguresBinding.btnReCheckFigures.setOnClickListener(this);
        int count = this.figureCount;
        for (int index = 0; index < count; index++) {
            String[] answerArray = this.answers;
            StringTokenizer stringTokenizer = this.tokenizer;
            // Filling stops when tokens run out. Remaining slots keep their current value, which
            // is null on a first pass.
            if (stringTokenizer != null && stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer == null ? null : stringTokenizer.nextToken();
                // blank or missing answers are shown as a dash
                if (token == null || StringsKt.isBlank(token)) {
                    token = "-";
                }
                answerArray[index] = token;
            }
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.mini_figure_item, R.id.tvFigure, this.answers);
        FragExamRecheckFiguresBinding fragExamRecheckFiguresBinding2 = this.binding;
        Intrinsics.checkNotNull(fragExamRecheckFiguresBinding2);
        fragExamRecheckFiguresBinding2.lVFigures.setAdapter(arrayAdapter);
        FragExamRecheckFiguresBinding fragExamRecheckFiguresBinding3 = this.binding;
        Intrinsics.checkNotNull(fragExamRecheckFiguresBinding3);
        // Item clicks are handed to RecheckItemClickListener along with this fragment, the adapter
        // and the value 0.
        fragExamRecheckFiguresBinding3.lVFigures.setOnItemClickListener(new RecheckItemClickListener(this, arrayAdapter, 0));
    }
}
