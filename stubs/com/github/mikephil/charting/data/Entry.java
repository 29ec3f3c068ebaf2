// Stand-in for the chart library's Entry (not served by a registry): one point, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    final float x;
    final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
