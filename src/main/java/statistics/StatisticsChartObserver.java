/*
 * Redraws the statistics charts from the fragment's state when observed data changes. With action
 * 0 the value is a Boolean, and the charts are only reset when it is true. Any other action
 * ignores the value and returns unless fragment.chartsReady is set. Otherwise it resets the charts
 * and, when combinedList has items, rebuilds the bar chart of result values and the pie chart of
 * per-type counts. The pie pass also writes fragment.entries and fragment.selectedMode, which
 * ChartSelectionListener reads when a slice is tapped.
 */
package statistics;

import android.animation.ObjectAnimator;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.databinding.StatisticsBaseBinding;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import renlalin.memo.core.model.data.result.MemoResult;

import app.memorise.Preferences;

/**
 * An observer for the statistics charts.
 * With action 0 it clears the charts once the observed flag is set; otherwise it rebuilds
 * the bar chart and the pie chart from the fragment's combined list.
 */
public final class StatisticsChartObserver implements Observer<Object> {

    /**
     * Chooses the branch in onChanged: 0 for the reset flag, anything else for a full rebuild.
     */
    public final int action;
    public final StatisticsFragment fragment;

    public StatisticsChartObserver(StatisticsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @SuppressWarnings("MagicNumber")
    @Override
    public void onChanged(Object value) {
        switch (action) {
            case 0: {
                Boolean chartsReady = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws if the observed value is null, because the Boolean is unboxed next.
                Intrinsics.checkNotNullExpressionValue(chartsReady, "it");
                if (chartsReady) {
                    fragment.resetCharts();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Skips every update, including the reset, until the fragment marks its charts
                // ready.
                if (!fragment.chartsReady) {
                    return;
                }
                fragment.resetCharts();
                // An empty list draws nothing new and calls showEmptyState(false) instead.
                if (!fragment.combinedList.isEmpty()) {
                    // bar chart
                    List<MemoResult> results = fragment.combinedList;
                    List<BarEntry> barEntries = new ArrayList<>();
                    for (MemoResult item : results) {
                        // x is the item's position found by indexOf, which ErrorSnackbarListener
                        // reads back as a combinedList index; for an item equal to an earlier one,
                        // indexOf returns the earlier position. y is the result as a float, e.g.
                        // result 42 becomes bar height 42.0.
                        barEntries.add(new BarEntry(results.indexOf(item), (float) item.result));
                    }

                    BarDataSet dataSet = new BarDataSet(barEntries, fragment.requireContext().getString(R.string.memo_index_label));
                    // Value drawing is switched on again for every set in the loop below, so
                    // labels do show, formatted by DecimalValueFormatter.
                    dataSet.setDrawValues(false);
                    int[] colors = ColorTemplate.MATERIAL_COLORS;
                    dataSet.setColors(Arrays.copyOf(colors, colors.length));

                    StatisticsBaseBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ChartAnimator animator = binding.barChart.getAnimator();
                    Objects.requireNonNull(animator);
                    Easing.EasingFunction easing = Easing.EaseInOutQuad;
                    // grow the bars from the bottom
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(animator, "phaseY", 0.0f, 1.0f);
                    animatorY.setInterpolator(easing);
                    animatorY.setDuration(850);
                    animatorY.addUpdateListener(update -> binding.barChart.postInvalidate());
                    animatorY.start();

                    List dataSets = new ArrayList<>();
                    dataSets.add(dataSet);
                    BarData barChartData = new BarData(dataSets);

                    Iterator dataSetIterator = barChartData.getDataSets().iterator();
                    while (dataSetIterator.hasNext()) {
                        BarDataSet set = (BarDataSet) dataSetIterator.next();
                        set.setDrawValues(true);
                    }
                    // The text size comes from the fragment's labelTextSize, which the pie chart
                    // values use too.
                    barChartData.setValueTextSize(fragment.labelTextSize);

                    barChartData.setValueTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.onStatisticsBGColor));
                    barChartData.setValueFormatter(new DecimalValueFormatter());

                    StatisticsBaseBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.barChart.setData(barChartData);
                    Preferences preferences = fragment.getAppSettings();
                    boolean isHorizontalOrientation = preferences.prefs.getBoolean("is_horizontal_orientation", false);
                    // Sets how many bars fit on screen: 12 with the horizontal orientation
                    // preference set, otherwise 8.
                    fragment.getViewModel().limit = (isHorizontalOrientation ? 12 : 8);

                    StatisticsBaseBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    BarData chartData = binding3.barChart.getData();
                    // Scrolling and range limits are only applied when the chart holds entries.
                    if (chartData != null && chartData.getEntryCount() > 0) {
                        StatisticsBaseBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        int x = binding4.barChart.getBarData().getEntryCount();
                        StatisticsBaseBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        // Scrolls to the last bar and then caps the visible width at the limit, so
                        // with 20 results in portrait about the last 8 bars are shown.
                        binding5.barChart.moveViewToX(x);
                        int limit = fragment.getViewModel().limit;
                        StatisticsBaseBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        binding6.barChart.setVisibleXRangeMaximum(limit);
                    }

                    // pie chart
                    List<MemoResult> combinedItems = fragment.combinedList;
                    List<String> labels = new ArrayList<>();
                    List<BarEntry> entriesList = new ArrayList<>();
                    for (MemoResult item : combinedItems) {
                        labels.add(item.date);
                        entriesList.add(
                                new BarEntry(combinedItems.indexOf(item), (float) item.result)
                        );
                    }

                    int decksCount = 0;
                    int wordsCount = 0;
                    int numbersCount = 0;
                    // mode 0 is numbers, 1 is deck, 2 is words
                    for (MemoResult item : combinedItems) {
                        // Types other than 0, 1 and 2 are counted nowhere and get no slice.
                        int mode = item.type;
                        if (mode == 0) {
                            numbersCount += 1;
                        } else if (mode == 1) {
                            decksCount += 1;
                        } else if (mode == 2) {
                            wordsCount += 1;
                        }
                    }

                    // entries is shared with the fragment and reused between rebuilds, so it is
                    // emptied before refilling; otherwise slices from earlier passes would pile
                    // up.
                    fragment.entries.clear();

                    // Only non-zero counts get a slice, added in the order deck, words, numbers.
                    if (decksCount > 0) {
                        fragment.entries.add(new PieEntry((float) decksCount, fragment.getString(R.string.deck)));
                    }
                    if (wordsCount > 0) {
                        fragment.entries.add(new PieEntry((float) wordsCount, fragment.getString(R.string.words)));
                    }
                    if (numbersCount > 0) {
                        fragment.entries.add(new PieEntry((float) numbersCount, fragment.getString(R.string.numbers)));
                    }
                    // Total of the counted results, used by ChartSelectionListener as the out-of
                    // figure; for 3 deck, 5 words and 2 numbers results it is 10, giving three
                    // slices of 3, 5 and 2.
                    fragment.selectedMode = decksCount + wordsCount + numbersCount;

                    PieDataSet dataSet4 = new PieDataSet(fragment.entries, "");
                    int[] pieColors = ColorTemplate.MATERIAL_COLORS;
                    dataSet4.setColors(Arrays.copyOf(pieColors, pieColors.length));
                    // A 3 dp gap between slices, converted to pixels for the current screen
                    // density.
                    dataSet4.setSliceSpace(Utils.convertDpToPixel(3.0f));
                    int borderColor = ContextCompat.getColor(fragment.requireContext(), R.color.onStatisticsDataBGColor);
                    dataSet4.setValueTextColor(borderColor);

                    PieData data2 = new PieData(dataSet4);
                    data2.setValueTextSize(fragment.labelTextSize);
                    int txtColor = ContextCompat.getColor(fragment.requireContext(), R.color.onStatisticsDataBGColor);
                    data2.setValueTextColor(txtColor);

                    data2.setValueFormatter(new PercentFormatter());
                    StatisticsBaseBinding binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    binding7.pieChart.setData(data2);

                    StatisticsBaseBinding binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    PieChart chart = binding8.pieChart;
                    Easing.EasingFunction rotationEasing = Easing.Linear;
                    // spin the pie chart once
                    chart.setRotationAngle(0.0f);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(chart, "rotationAngle", 0.0f, -360.0f);
                    animator2.setDuration(1500);
                    animator2.setInterpolator(rotationEasing);
                    animator2.addUpdateListener(update -> chart.postInvalidate());
                    animator2.start();

                    fragment.showEmptyState(true);
                } else {
                    fragment.showEmptyState(false);
                }
                return;
            }
        }
    }
}
