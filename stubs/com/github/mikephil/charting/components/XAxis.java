// Stand-in for the chart library's XAxis (not served by a registry): labels the bars' x values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        // Unset gives one decimal; the library's default sets its digits from the axis range.
        return valueFormatter != null ? valueFormatter : ValueFormatter.DEFAULT;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
