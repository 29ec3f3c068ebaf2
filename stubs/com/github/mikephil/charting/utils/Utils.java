// Stand-in for the chart library's Utils (not served by a registry).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // The library needs Utils.init first, else returns dp unchanged.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
