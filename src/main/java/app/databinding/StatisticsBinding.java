/*
 * Binds the statistics layout, whose root is a ScrollView, by having mapBindings gather twenty-two
 * slots: index 0 for the root and 1 to 21 from the ids in sViewsWithIds. The private constructor
 * casts each slot to its type and hands them to StatisticsBaseBinding. It then clears the root
 * tag, stores itself on the root under R.id.dataBinding and invalidates to queue the first rebind.
 * The layout has no variables or observed fields, so executeBindings only zeroes dirtyFlags and
 * onFieldChange always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import renlalin.memo.R;

public class StatisticsBinding extends StatisticsBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public StatisticsBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized at 22, one more than the largest index registered below (21), so
        // adding an entry with a higher index needs this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not argument order. For example, barChart takes slot 18
        // (barChart), memorizedTypeGroup slot 9 (chipDataMemorizedObjTypeGroup), dataTypeGroup
        // slot 3 (chipDataTypeGroup) and failedResultsSwitch slot 7 (switchShowFailedResults). A
        // slot whose view has another type fails with ClassCastException.
        super(bindingComponent, root, 0, (BarChart) bindings[18], (CardView) bindings[17], (Chip) bindings[6],
                (ChipGroup) bindings[9], (ChipGroup) bindings[3], (Chip) bindings[5], (Chip) bindings[13],
                (Chip) bindings[12], (Chip) bindings[10], (Chip) bindings[11], (Chip) bindings[4],
                (TextView) bindings[14], (Group) bindings[15], (HorizontalScrollView) bindings[2],
                (HorizontalScrollView) bindings[8], (PieChart) bindings[21], (CardView) bindings[20],
                (CardView) bindings[1], (SwitchMaterial) bindings[7], (TextView) bindings[16],
                (TextView) bindings[19]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 only, overwriting the initial -1L; hasPendingBindings stays true until
        // executeBindings runs.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static
    {
        // Each entry maps a layout id to a unique slot; two ids sharing an index would leave one
        // of the views out of the array.
        sViewsWithIds.put(R.id.showStatisticsSettingsCardView, 1);
        sViewsWithIds.put(R.id.horizontalScrollViewExamMode, 2);
        sViewsWithIds.put(R.id.chipDataTypeGroup, 3);
        sViewsWithIds.put(R.id.chipTrainingData, 4);
        sViewsWithIds.put(R.id.chipExamData, 5);
        sViewsWithIds.put(R.id.chipAllData, 6);
        sViewsWithIds.put(R.id.switchShowFailedResults, 7);
        sViewsWithIds.put(R.id.horizontalScrollViewMemorizedObj, 8);
        sViewsWithIds.put(R.id.chipDataMemorizedObjTypeGroup, 9);
        sViewsWithIds.put(R.id.chipMemorizedNumbersData, 10);
        sViewsWithIds.put(R.id.chipMemorizedWordsData, 11);
        sViewsWithIds.put(R.id.chipMemorizedCardsData, 12);
        sViewsWithIds.put(R.id.chipMemorizedAllData, 13);
        sViewsWithIds.put(R.id.emptyDataTitle, 14);
        sViewsWithIds.put(R.id.groupCharts, 15);
        sViewsWithIds.put(R.id.tvMemoIndexTitle, 16);
        sViewsWithIds.put(R.id.barChartCardView, 17);
        sViewsWithIds.put(R.id.barChart, 18);
        sViewsWithIds.put(R.id.typeDistributionTitle, 19);
        sViewsWithIds.put(R.id.pirChartCardView, 20);
        sViewsWithIds.put(R.id.pieChart, 21);
    }
}
