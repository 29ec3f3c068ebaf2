package statistics;

import java.text.DecimalFormat;

/**
 * Formats the values shown on the bars of the bar chart with two decimals.
 */
public final class DecimalValueFormatter extends j3.d_2 {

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
    public String a(i3.c_2 barEntry) {
        String result = format.format(Float.valueOf(barEntry.o));
        k5.h_2.d(result, "format.format(barEntry?.y)");
        return result;
    }
}
