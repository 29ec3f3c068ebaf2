// Stand-in for the chart library's YAxis (not served by a registry): the value scale of the bars.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop;
    private Float axisMinimum;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    /** Room above the highest value, in percent of the value range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setAxisMinValue(float min) {
        axisMinimum = min;
    }

    /** The lowest value shown: the set minimum, else the lowest value or zero. */
    public float getAxisMinimum(float dataMin) {
        // Never above zero here; the library subtracts a bottom space from the data minimum.
        return axisMinimum != null ? axisMinimum : Math.min(0f, dataMin);
    }
}
