// Stand-in for the chart library's ColorTemplate (not served by a registry): colours of the app's
// palette (res/values/colors.xml) that tell neighbouring bars and slices apart.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    /**
     * The library's four colours differ.
     */
    public static final int[] MATERIAL_COLORS = {
            0xFF3F51B5, 0xFFFF9800, 0xFF1B5E20, 0xFFB00020
    };

    private ColorTemplate() {
    }
}
