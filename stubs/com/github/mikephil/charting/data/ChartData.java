// Stand-in for the chart library's ChartData (not served by a registry): the data sets of one
// chart and the settings shared by all their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.entries.size();
        }
        return count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.valueFormatter = formatter;
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            // Stored raw; the library's data set converts this size from dp to pixels.
            set.valueTextSize = size;
        }
    }

    public void clearValues() {
        dataSets.clear();
    }
}
