// Stand-in for the chart library's AxisBase (not served by a registry): labels and grid lines of an
// axis.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines;
    private int labelCount = 5;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        // Only a lower bound here; the chart library also caps the count at 25.
        this.labelCount = Math.max(2, labelCount);
    }
}
