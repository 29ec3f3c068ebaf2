// Stand-in for the chart library's BarChart (not served by a registry): one bar per entry, scaled
// to the highest value, with at most a given x range in view; a drag scrolls through the rest. It
// draws no grid background, bar shadows or borders, which the app switches off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends Chart<BarData> {
    /**
     * Fixed here, with no setter, while the chart library takes the width from its bar data and
     * defaults to 0.85.
     */
    private static final float BAR_WIDTH = 0.5f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;
    private boolean highlightPerDrag = true;
    private boolean fitBars;
    /**
     * Starts at 0 here, so no values are drawn until a count is set; the chart library starts at
     * 100.
     */
    private int maxVisibleValueCount;
    private float visibleXRange = Float.MAX_VALUE;
    /** The x value asked to be at the left edge, and the one shown there with its scale. */
    private float viewX;
    private float left;
    private float scale;
    private float range;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Which x values are in view, and how many pixels one x unit takes. */
    private void fit(RectF content) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.entries) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
            }
        }
        // Fitted bars keep their outer halves in view.
        float pad = fitBars ? BAR_WIDTH / 2 : 0f;
        range = Math.max(BAR_WIDTH, Math.min(maxX - minX + 2 * pad, visibleXRange));
        left = Math.max(minX - pad, Math.min(viewX, maxX + pad - range));
        scale = content.width() / range;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        fit(content);
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.entries) {
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float bottom = axisLeft.getAxisMinimum(minY);
        float top = Math.max(maxY, bottom) + (Math.max(maxY, bottom) - bottom) * axisLeft.getSpaceTop() / 100f;
        float unit = content.height() / (top > bottom ? top - bottom : 1f);
        float phase = animator.getPhaseY();
        canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, getHeight());
        boolean drawValues = Math.ceil(range) <= maxVisibleValueCount;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.entries.size(); i++) {
                BarEntry entry = set.entries.get(i);
                float x0 = content.left + (entry.getX() - BAR_WIDTH / 2 - left) * scale;
                float x1 = x0 + BAR_WIDTH * scale;
                float base = content.bottom - (Math.max(0f, bottom) - bottom) * unit;
                float end = content.bottom - (entry.getY() * phase - bottom) * unit;
                paint.setColor(set.getColor(i));
                canvas.drawRect(x0, Math.min(base, end), x1, Math.max(base, end), paint);
                if (drawValues && set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? Math.min(base, end) - paint.descent() : Math.min(base, end) - paint.ascent();
                    canvas.drawText(set.getValueFormatter().getBarLabel(entry), (x0 + x1) / 2, y, paint);
                }
            }
        }
        canvas.restore();
        drawAxis(canvas, axisLeft, content.left, content, bottom, top, unit, true);
        drawAxis(canvas, axisRight, content.right, content, bottom, top, unit, false);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float step = (float) Math.ceil(range / xAxis.getLabelCount() / xAxis.getGranularity()) * xAxis.getGranularity();
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom - paint.ascent() : content.top - paint.descent();
            for (float x = (float) Math.ceil(left / step) * step; x <= left + range; x += step) {
                float px = content.left + (x - left) * scale;
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, content.top, px, content.bottom, paint);
                }
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, y, paint);
            }
        }
    }

    private void drawAxis(Canvas canvas, YAxis axis, float x, RectF content, float bottom, float top,
                          float unit, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        // Outside labels of the left axis, and inside ones of the right axis, run leftwards of it.
        boolean leftwards = leftSide != (axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        paint.setTextAlign(leftwards ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = (leftwards ? -1 : 1) * Utils.convertDpToPixel(4f);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = bottom + (top - bottom) * i / (axis.getLabelCount() - 1);
            float y = content.bottom - (value - bottom) * unit;
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            canvas.drawText(ValueFormatter.DEFAULT.getFormattedValue(value), x + gap, y, paint);
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        RectF content = contentRect();
        fit(content);
        float value = left + (x - content.left) / scale;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.entries) {
                if (Math.abs(entry.getX() - value) <= BAR_WIDTH / 2) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    protected void onDrag(float dx, float dy, MotionEvent event) {
        if (highlightPerDrag) {
            select(event.getX(), event.getY());
        } else {
            fit(contentRect());
            viewX = left - dx / scale;
        }
    }

    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Scrolls so that this x value is at the left edge, as far as the data reaches. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    /** Back to the whole data in view. */
    public void fitScreen() {
        visibleXRange = Float.MAX_VALUE;
        viewX = 0f;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    /**
     * Does nothing here; in the chart library this switches a filled grid background behind the
     * bars.
     */
    public void setDrawGridBackground(boolean draw) {
    }

    /**
     * Does nothing here; in the chart library this switches a shadow drawn over the full height
     * behind each bar.
     */
    public void setDrawBarShadow(boolean draw) {
    }

    /**
     * Does nothing here; in the chart library this switches a border around the chart area.
     */
    public void setDrawBorders(boolean draw) {
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    /** When on, a drag selects the bars under the finger instead of scrolling. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setFitBars(boolean fit) {
        fitBars = fit;
    }

    /** This chart does not zoom, so there is no double-tap zoom to switch. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** This chart does not zoom, so there is no pinch zoom to switch. */
    public void setPinchZoom(boolean enabled) {
    }
}
