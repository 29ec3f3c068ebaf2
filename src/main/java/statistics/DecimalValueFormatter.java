package statistics;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formats the values shown on the bars of the bar chart with two decimals.
 */
public final class DecimalValueFormatter extends ValueFormatter {

    public final DecimalFormat format;

    public DecimalValueFormatter() {
        // Groups thousands and always shows two decimals. With English symbols, 1234.5 becomes
        // "1,234.50" and 0 becomes "0.00".
        format = new DecimalFormat("###,##0.00");
    }

    /**
     * @param barEntry a chart entry to make label from
     * @return a string formatted to display in the chart
     */
    @Override
    public String getBarLabel(BarEntry barEntry) {
        String result = format.format(Float.valueOf(barEntry.getY()));
        Intrinsics.checkNotNullExpressionValue(result, "format.format(barEntry?.y)");
        return result;
    }
}
