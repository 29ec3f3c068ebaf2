package statistics;

import android.animation.ObjectAnimator;

import androidx.lifecycle.f0_2;

import app.databinding.StatisticsBaseBinding;

import renlalin.memo.R;
import renlalin.memo.ui.main.statistics.StatisticsFragment;

import i3.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import model.MemoResult;

import app.memorise.Preferences;

/**
 * An observer for the statistics charts.
 * With action 0 it clears the charts once the observed flag is set; otherwise it rebuilds
 * the bar chart and the pie chart from the fragment's combined list.
 */
public final class StatisticsChartObserver implements f0_2 {

    public final int action;
    public final StatisticsFragment fragment;

    public StatisticsChartObserver(StatisticsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @SuppressWarnings("MagicNumber")
    @Override
    public void i(Object value) {
        // Action 0 only reads a Boolean flag. Any other action ignores the value and redraws from
        // combinedList.
        switch (action) {
            case 0: {
                Boolean chartsReady = (Boolean) value;
                k5.h_2.e(fragment, "this$0");
                k5.h_2.d(chartsReady, "it");
                if (chartsReady) {
                    fragment.resetCharts();
                }
                return;
            }
            default: {
                k5.h_2.e(fragment, "this$0");
                // Returns before resetCharts, so the charts keep their old content while drawing
                // is not allowed.
                if (!fragment.canDrawCharts) {
                    return;
                }
                // Clears both charts first, so an empty combinedList leaves them blank.
                fragment.resetCharts();
                if (!fragment.combinedList.isEmpty()) {
                    // bar chart
                    List<MemoResult> results = fragment.combinedList;
                    List<i3.c_2> barEntries = new ArrayList<>();
                    for (MemoResult item : results) {
                        // indexOf finds the first equal item, so equal results share one x
                        // position. It also makes this loop quadratic in the list length.
                        barEntries.add(new i3.c_2(results.indexOf(item), (float) item.memoIndex));
                    }

                    i3.b_2 dataSet = new i3.b_2(barEntries, fragment.requireContext().getString(R.string.memo_index_label));
                    dataSet.k = false;
                    int[] colors = r3.a_2.a;
                    dataSet.w0(Arrays.copyOf(colors, colors.length));

                    StatisticsBaseBinding binding = fragment.binding;
                    k5.h_2.c(binding);
                    e3.a_2 animator = binding.barChart.I;
                    Objects.requireNonNull(animator);
                    e3.b_2.d_2 easing = e3.b_2.a;
                    // grow the bars from the bottom
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(animator, "phaseY", 0.0f, 1.0f);
                    animatorY.setInterpolator(easing);
                    // The bars grow over 850 ms.
                    animatorY.setDuration(850);
                    animatorY.addUpdateListener(animator.a);
                    animatorY.start();

                    List dataSets = new ArrayList<>();
                    dataSets.add(dataSet);
                    i3.g_2 barChartData = new i3.a_2(dataSets);

                    Iterator dataSetIterator = barChartData.i.iterator();
                    while (dataSetIterator.hasNext()) {
                        m3.d_2 set = (m3.d_2) dataSetIterator.next();
                        set.d0(true);
                    }
                    barChartData.k(fragment.labelTextSize);

                    barChartData.j(c0.a_2.c_2.a(fragment.requireContext(), R.color.onStatisticsBGColor));
                    barChartData.i(new DecimalValueFormatter());

                    StatisticsBaseBinding binding2 = fragment.binding;
                    k5.h_2.c(binding2);
                    binding2.barChart.setData(barChartData);
                    Preferences preferences = (Preferences) fragment.settingsLazy.getValue();
                    boolean isHorizontalOrientation = preferences.prefs.getBoolean("is_horizontal_orientation", false);
                    // At most 12 bars are visible in horizontal orientation and 8 otherwise. The
                    // limit is stored in the view model before it is applied below.
                    fragment.getViewModel().limit = (isHorizontalOrientation ? 12 : 8);

                    StatisticsBaseBinding binding3 = fragment.binding;
                    k5.h_2.c(binding3);
                    i3.g_2 chartData = binding3.barChart.p;
                    // The visible range is only limited when the chart holds data. Longer lists
                    // then scroll instead of shrinking the bars.
                    if (chartData != null && chartData.d() > 0) {
                        StatisticsBaseBinding binding4 = fragment.binding;
                        k5.h_2.c(binding4);
                        int x = binding4.barChart.getBarData().d();
                        StatisticsBaseBinding binding5 = fragment.binding;
                        k5.h_2.c(binding5);
                        binding5.barChart.s(x);
                        int limit = fragment.getViewModel().limit;
                        StatisticsBaseBinding binding6 = fragment.binding;
                        k5.h_2.c(binding6);
                        binding6.barChart.setVisibleXRangeMaximum(limit);
                    }

                    // pie chart
                    List<MemoResult> combinedItems = fragment.combinedList;
                    List<String> labels = new ArrayList<>();
                    List<i3.c_2> entriesList = new ArrayList<>();
                    for (MemoResult item : combinedItems) {
                        labels.add(item.label);
                        entriesList.add(
                                new i3.c_2(combinedItems.indexOf(item), (float) item.memoIndex)
                        );
                    }

                    int decksCount = 0;
                    int wordsCount = 0;
                    int numbersCount = 0;
                    // mode 0 is numbers, 1 is deck, 2 is words
                    for (MemoResult item : combinedItems) {
                        int mode = item.mode;
                        if (mode == 0) {
                            numbersCount += 1;
                        } else if (mode == 1) {
                            decksCount += 1;
                        } else if (mode == 2) {
                            wordsCount += 1;
                        }
                    }

                    // entries is reused across redraws; without clearing, slices from the previous
                    // draw would pile up.
                    fragment.entries.clear();

                    // A mode with zero results gets no slice. Slice order is deck, words, numbers,
                    // whatever the order of the results.
                    if (decksCount > 0) {
                        fragment.entries.add(new l_2((float) decksCount, fragment.getString(R.string.deck)));
                    }
                    if (wordsCount > 0) {
                        fragment.entries.add(new l_2((float) wordsCount, fragment.getString(R.string.words)));
                    }
                    if (numbersCount > 0) {
                        fragment.entries.add(new l_2((float) numbersCount, fragment.getString(R.string.numbers)));
                    }
                    // The total of the counted results, e.g. 3 decks and 2 words give 5. It is the
                    // "out of" figure in the pie selection SnackBar and can be smaller than
                    // combinedList when other modes exist.
                    fragment.selectedMode = decksCount + wordsCount + numbersCount;

                    i3.k_2 dataSet4 = new i3.k_2(fragment.entries, "");
                    int[] pieColors = r3.a_2.a;
                    dataSet4.w0(Arrays.copyOf(pieColors, pieColors.length));
                    dataSet4.t = r3.g_2.d(3.0f);
                    int borderColor = c0.a_2.c_2.a(fragment.requireContext(), R.color.onStatisticsDataBGColor);
                    dataSet4.b.clear();
                    dataSet4.b.add(Integer.valueOf(borderColor));

                    i3.g_2<m3.f_2> data2 = new i3.j_2(dataSet4);
                    data2.k(fragment.labelTextSize);
                    int txtColor = c0.a_2.c_2.a(fragment.requireContext(), R.color.onStatisticsDataBGColor);
                    data2.j(txtColor);

                    data2.i(new j3.c_2());
                    StatisticsBaseBinding binding7 = fragment.binding;
                    k5.h_2.c(binding7);
                    binding7.pieChart.setData(data2);

                    StatisticsBaseBinding binding8 = fragment.binding;
                    k5.h_2.c(binding8);
                    g3.d_2 chart = binding8.pieChart;
                    e3.b_2.d_2 rotationEasing = e3.b_2.b;
                    // spin the pie chart once
                    chart.setRotationAngle(0.0f);
                    // One full turn over 1.5 s, ending back at angle 0.
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(chart, "rotationAngle", 0.0f, -360.0f);
                    animator2.setDuration(1500);
                    animator2.setInterpolator(rotationEasing);
                    animator2.addUpdateListener(new g3.c_2(chart));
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
