// Stand-in for the chart library's PieDataSet (not served by a registry): slices with a gap between
// them.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float pixels) {
        // The library takes dp, clamps it to 0–20 and converts it.
        sliceSpace = pixels;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
