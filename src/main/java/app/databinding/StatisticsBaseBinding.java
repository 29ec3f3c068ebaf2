/*
 * Abstract holder for the statistics screen that inflates frag_statistics through ViewDataBinding.
 * It keeps the two charts, the filter chips and their chip groups, the empty-data title, the chart
 * Group and the failed-results switch as final fields. Subclasses cast their mapped slots and pass
 * them in the constructor's fixed parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import renlalin.memo.R;

public abstract class StatisticsBaseBinding extends ViewDataBinding {
    public static final int flagNone = 0;

    /** Inflates frag_statistics through the data-binding mappers. */
    public static StatisticsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null DataBindingComponent is passed, and the result is cast to this type through the
        // inferred return type. As with LayoutInflater, root may be null only when attachToRoot is
        // false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_statistics, root, attachToRoot, null);
    }

    public final BarChart barChart;

    /**
     * These are the chips for the data-source filter (all, exam, training) and the memorized-type
     * filter (all, cards, numbers, words), with their two ChipGroups.
     */
    public final Chip allDataChip;
    public final ChipGroup memorizedTypeGroup;
    public final ChipGroup dataTypeGroup;
    public final Chip examDataChip;
    public final Chip memorizedAllChip;
    public final Chip memorizedCardsChip;
    public final Chip memorizedNumbersChip;
    public final Chip memorizedWordsChip;
    public final Chip trainingDataChip;

    public final TextView emptyDataTitle;
    /**
     * chartsGroup is a ConstraintLayout Group, so visibility set on it applies to every view it
     * references.
     */
    public final Group chartsGroup;

    public final PieChart pieChart;
    public final SwitchMaterial failedResultsSwitch;

    /**
     * Parameter order is the contract with subclasses, which pass each mapped slot cast to the
     * matching type; localFieldCount is forwarded to ViewDataBinding.
     */
    public StatisticsBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            BarChart barChart,
            CardView barChartCardView,
            Chip allDataChip,
            ChipGroup memorizedTypeGroup,
            ChipGroup dataTypeGroup,
            Chip examDataChip,
            Chip memorizedAllChip,
            Chip memorizedCardsChip,
            Chip memorizedNumbersChip,
            Chip memorizedWordsChip,
            Chip trainingDataChip,
            TextView emptyDataTitle,
            Group chartsGroup,
            HorizontalScrollView horizontalScrollViewExamMode,
            HorizontalScrollView horizontalScrollViewMemorizedObj,
            PieChart pieChart,
            CardView pieChartCardView,
            CardView showStatisticsSettingsCardView,
            SwitchMaterial failedResultsSwitch,
            TextView tvMemoIndexTitle,
            TextView typeDistributionTitle
                             ) {
        super(bindingComponent, root, localFieldCount);

        this.barChart = barChart;

        this.allDataChip = allDataChip;
        this.memorizedTypeGroup = memorizedTypeGroup;
        this.dataTypeGroup = dataTypeGroup;
        this.examDataChip = examDataChip;
        this.memorizedAllChip = memorizedAllChip;
        this.memorizedCardsChip = memorizedCardsChip;
        this.memorizedNumbersChip = memorizedNumbersChip;
        this.memorizedWordsChip = memorizedWordsChip;
        this.trainingDataChip = trainingDataChip;

        this.emptyDataTitle = emptyDataTitle;
        this.chartsGroup = chartsGroup;

        this.pieChart = pieChart;
        this.failedResultsSwitch = failedResultsSwitch;
    }
}
