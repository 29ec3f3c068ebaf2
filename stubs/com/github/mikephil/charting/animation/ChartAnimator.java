// Stand-in for the chart library's ChartAnimator (not served by a registry): the share of each
// bar's height that is drawn, animated from 0 to 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private float phaseY = 1f;

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
