// Stand-in for the chart library's ValueFormatter (not served by a registry): turns values into
// the text written on the chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** Used where no formatter is set: one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() { };

    private final DecimalFormat format = new DecimalFormat("###,##0.0");

    /**
     * The library's base returns String.valueOf(value); this one rounds to one decimal.
     */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
