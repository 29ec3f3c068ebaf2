// Stand-in for the chart library's data set base (not served by a registry): entries, colours and
// how their values are written.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public final List<T> entries;
    public final String label;
    /**
     * Both colour lists start empty here; the library starts each with one default colour.
     */
    final List<Integer> colors = new ArrayList<>();
    final List<Integer> valueColors = new ArrayList<>();
    boolean drawValues = true;
    float valueTextSize;
    ValueFormatter valueFormatter;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setValueTextColor(int color) {
        valueColors.clear();
        valueColors.add(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public int getValueTextColor(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : ValueFormatter.DEFAULT;
    }
}
