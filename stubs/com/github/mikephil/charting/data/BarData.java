// Stand-in for the chart library's BarData (not served by a registry).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
