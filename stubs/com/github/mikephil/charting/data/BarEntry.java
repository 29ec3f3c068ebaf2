// Stand-in for the chart library's BarEntry (not served by a registry): one bar at x, y high.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
