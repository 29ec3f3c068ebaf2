// Stand-in for the chart library's PercentFormatter (not served by a registry): "42.5 %".
package com.github.mikephil.charting.formatter;

public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value) + " %";
    }
}
