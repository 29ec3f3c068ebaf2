// Stand-in for the chart library's PieData (not served by a registry): one set of slices.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }
}
