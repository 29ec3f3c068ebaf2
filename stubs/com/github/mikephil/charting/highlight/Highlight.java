// Stand-in for the chart library's Highlight (not served by a registry): which value a tap
// selected, by its x (a bar's x, a slice's index).
package com.github.mikephil.charting.highlight;

public class Highlight {
    public final float x;

    public Highlight(float x) {
        this.x = x;
    }
}
