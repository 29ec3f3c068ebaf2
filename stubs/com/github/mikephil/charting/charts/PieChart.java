// Stand-in for the chart library's PieChart (not served by a registry): one slice per entry, sized
// by its share of the total, with a hole and a centre text; a drag turns the pie and it runs on,
// slowing down, after the finger lifts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    /**
     * Starts at 0, which is transparent, here; the chart library starts the hole white.
     */
    private int holeColor;
    private int centerTextColor;
    private int entryLabelColor;
    /** In percent of the radius. */
    private float holeRadius;
    private float entryLabelTextSize;
    private float centerTextSize;
    /**
     * Starts at 0 degrees here, with the first slice at the right; the chart library starts at 270
     * degrees, the top.
     */
    private float rotationAngle;
    /**
     * Starts at 0 here, so the pie stops when the finger lifts unless a coefficient is set; the
     * chart library starts at 0.9.
     */
    private float friction;
    private CharSequence centerText = "";
    private float centerX, centerY, radius;
    /** Degrees per frame that the pie turns on after a drag. */
    private float spin;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PieDataSet dataSet() {
        return data.getDataSets().get(0);
    }

    private float total() {
        float total = 0f;
        for (PieEntry entry : dataSet().entries) {
            total += entry.getValue();
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = dataSet();
        float total = total();
        fit(content);
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            float sweep = set.entries.get(i).getValue() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        paint.setColor(holeColor);
        paint.setStrokeWidth(set.getSliceSpace());
        angle = rotationAngle;
        for (int i = 0; set.getSliceSpace() > 0 && set.entries.size() > 1 && i < set.entries.size(); i++) {
            double a = Math.toRadians(angle);
            canvas.drawLine(centerX, centerY, centerX + radius * (float) Math.cos(a), centerY + radius * (float) Math.sin(a), paint);
            angle += set.entries.get(i).getValue() / total * 360f;
        }
        if (drawHole) {
            canvas.drawCircle(centerX, centerY, inner, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        angle = rotationAngle;
        for (int i = 0; i < set.entries.size(); i++) {
            PieEntry entry = set.entries.get(i);
            float sweep = entry.getValue() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2);
            float x = centerX + (radius + inner) / 2 * (float) Math.cos(middle);
            float y = centerY + (radius + inner) / 2 * (float) Math.sin(middle);
            paint.setColor(entryLabelColor);
            paint.setTextSize(Utils.convertDpToPixel(entryLabelTextSize));
            canvas.drawText(entry.getLabel(), x, y, paint);
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                paint.setColor(set.getValueTextColor(i));
                paint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(Utils.convertDpToPixel(centerTextSize));
            canvas.drawText(centerText.toString(), centerX, centerY - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private void fit(RectF content) {
        centerX = content.centerX();
        centerY = content.centerY();
        radius = Math.min(content.width(), content.height()) / 2;
    }

    private float angleOf(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    @Override
    protected Entry entryAt(float x, float y) {
        fit(contentRect());
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance > radius || drawHole && distance < radius * holeRadius / 100f) {
            return null;
        }
        float angle = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float total = total();
        for (PieEntry entry : dataSet().entries) {
            angle -= entry.getValue() / total * 360f;
            if (angle < 0) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected void onDrag(float dx, float dy, MotionEvent event) {
        if (rotationEnabled) {
            fit(contentRect());
            float turn = angleOf(event.getX(), event.getY()) - angleOf(event.getX() - dx, event.getY() - dy);
            spin = ((turn + 540f) % 360f) - 180f;
            rotationAngle += spin;
        }
    }

    @Override
    protected void onDragEnd() {
        if (Math.abs(spin) > 0.1f) {
            rotationAngle += spin;
            spin *= friction;
            invalidate();
            postOnAnimation(this::onDragEnd);
        } else {
            spin = 0f;
        }
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public float getDragDecelerationFrictionCoef() {
        return friction;
    }

    /** How much of its speed the pie keeps from one frame to the next after a drag, 0 to 1. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
        friction = Math.max(0f, Math.min(coefficient, 0.999f));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Slices write their share of the total in percent instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setEntryLabelTextSize(float dp) {
        entryLabelTextSize = dp;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float dp) {
        centerTextSize = dp;
    }
}
