/*
 * Lets the user recheck their saved memorization answers. The constructor blocks to load
 * MemorizationData under the key "MemorizationData" and reads the group size from
 * SettingsDataStore. onCreateView and onViewCreated accept only memorization mode 5. onViewCreated
 * splits the comma-separated answers into numbers, joins them into rows of groupSize each and
 * shows the rows in a grid. The finish button joins the rows back into one comma-separated string,
 * saves it into the same MemorizationData and navigates to the result screen.
 */
package renlalin.memo.feature.pi.memorization.recheck;

import exam.ExamItemClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import memorization.MemorizationData;
import memorization.MemorizationDataStore;

import common.AppUtils;

import renlalin.memo.R;

import androidx.navigation.ActionOnlyNavDirections;

import common.GridUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import common.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsDataStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import databinding.FragExamNumsByManyBinding;

import timber.log.Timber;

public final class PiReCheckFragment extends Fragment implements View.OnClickListener {
    public static final int startIndex;
    public FragExamNumsByManyBinding binding;
    public final int groupSize;
    public final StringTokenizer mResultTok;
    public final MemorizationData memorizationData;
    public final StringBuilder numberBuilder;
    public final String[] numbers;
    public final int rowCount;
    public final String[] rows;
    public final int totalCount;
    /**
     * Field initializers run before the constructor body, so this Lazy already exists when the
     * constructor reads the group size from it.
     */
    public final Lazy mPreStartPreferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreStartPreferencesProvider(this));

    static {
        startIndex = 0;
    }

    public PiReCheckFragment() throws InterruptedException {
        // runBlocking runs the loader on the thread creating the fragment. checkNotNull then
        // throws if no data was saved under the key.
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ModelLoader("MemorizationData", null));
        Intrinsics.checkNotNull(loaded);
        MemorizationData memorizationData = (MemorizationData) loaded;
        this.memorizationData = memorizationData;
        int total = memorizationData.count;
        this.totalCount = total;
        this.numberBuilder = new StringBuilder();
        int groupSize = ((SettingsDataStore) this.mPreStartPreferences.getValue()).getGroupSize();
        this.groupSize = groupSize;
        this.rowCount = GridUtils.computeRowCount(total, groupSize);
        // The constructor only builds this tokenizer; onViewCreated drains it into a list, but
        // only for logging.
        this.mResultTok = new StringTokenizer(memorizationData.answers, ",");
        this.rows = new String[this.rowCount];
        this.numbers = new String[total];
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks on the finish button disable it so the answer cannot be submitted twice. They
        // then rebuild the string as every row followed by a comma.
        if (v.getId() == this.binding.finishButton.getId()) {
            v.setEnabled(false);
            this.numberBuilder.setLength(0);
            for (int row = 0; row < this.rowCount; row++) {
                this.numberBuilder.append(this.rows[row]).append(",");
            }
        }
        String string = this.numberBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "strNew.toString()");
        // The trailing comma is harmless on reload, because StringTokenizer skips empty tokens.
        this.memorizationData.answers = string;
        MemorizationDataStore.save(this.memorizationData);
        AppUtils.findNavController(this).navigate(new ActionOnlyNavDirections(R.id.action_reCheckFragment_to_resultFragment));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (FragExamNumsByManyBinding) DataBindingUtil.inflate(inflater, R.layout.frag_exam_nums_by_many, viewGroup, false, null);
        if (((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode() == 5) {
            return this.binding.getRoot();
        }
        // sneakyThrow never returns, but writing throw in front of the call lets the compiler see
        // that the method ends here.
        throw sneakyThrow(new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode()));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View rootView = getView();
        if (rootView != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity, rootView);
            }
        }
        if (((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode() != 5) {
            throw sneakyThrow(new Exception("Unknown or unexpected mPreStartPreferences.getmemorizationMode = " + ((SettingsDataStore) this.mPreStartPreferences.getValue()).getMemorizationMode()));
        }
        this.binding.finishButton.setOnClickListener(this);
        String savedNumbers = this.memorizationData.answers;
        Timber.Forest logger = Timber.Forest;
        logger.tag("PiReCheckFragment");
        ArrayList resultList = null;
        if (this.mResultTok != null) {
            resultList = Collections.list(this.mResultTok);
            Intrinsics.checkNotNullExpressionValue(resultList, "list(this)");
        }
        logger.d("resultWeHave=" + resultList);
        StringTokenizer stringTokenizer = new StringTokenizer(savedNumbers, ",");
        logger.tag("PiReCheckFragment");
        // Logging the tokenizer itself prints its object identity, not its tokens.
        logger.d("resultWeHave=" + stringTokenizer + ", totalN=" + this.totalCount);
        String row = "";
        for (int index = startIndex; index < this.totalCount; index++) {
            // nextToken throws NoSuchElementException if the saved answers hold fewer than
            // totalCount comma-separated tokens.
            this.numbers[index] = stringTokenizer.nextToken();
        }
        // Join the numbers into rows of groupSize entries each.
        int position = startIndex;
        int rowIndex = 0;
        while (position < this.totalCount) {
            // position 0 is excluded so the first number starts the first row instead of flushing
            // an empty one. Example with groupSize 3 and numbers a,b,c,d,e: positions 0 to 2 build
            // "abc". At position 3, "abc" goes into rows[0] and the row restarts as "d". Position
            // 4 makes it "de".
            if (position % this.groupSize != 0 || position == 0) {
                row = new StringBuilder(row).append(this.numbers[position]).toString();
                logger.tag("PiReCheckFragment");
                logger.d("was=" + row);
            } else {
                this.rows[rowIndex] = row;
                rowIndex++;
                row = String.valueOf(this.numbers[position]);
            }
            position++;
        }
        // This flushes the last, possibly shorter, row ("de" in the example). row is empty only
        // when totalCount is 0.
        if (row.length() > 0) {
            this.rows[rowIndex] = row;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.grid_item_exam_number, R.id.grid_exam_item_text, this.rows);
        this.binding.numbersGrid.setAdapter(arrayAdapter);
        this.binding.numbersGrid.setOnItemClickListener(new ExamItemClickListener(this, arrayAdapter, 1));
        // 8 is View.GONE, so these two layouts take no space on this screen.
        this.binding.hiddenLayout.setVisibility(8);
        this.binding.hiddenControls.setVisibility(8);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
