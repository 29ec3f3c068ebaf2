// Stand-in for the chart library's ColorTemplate (not served by a registry): a palette of colours
// that tell neighbouring bars and slices apart.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(46, 204, 113), Color.rgb(241, 196, 15), Color.rgb(231, 76, 60),
            Color.rgb(52, 152, 219)
    };

    private ColorTemplate() {
    }
}
