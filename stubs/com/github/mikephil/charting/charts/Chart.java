// Stand-in for the chart library's Chart base view (not served by a registry): draws its data or a
// "no data" text, and turns a tap into a selected value for the listener, a drag into the chart's
// own movement.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ChartAnimator animator = new ChartAnimator();
    private Description description = new Description();
    /**
     * The legend is only returned here and never drawn, while the chart library draws a legend by
     * default.
     */
    private final Legend legend = new Legend();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty by default here, so nothing shows without data until a text is set; the chart library
     * shows "No chart data available." by default.
     */
    private String noDataText = "";
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        infoPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the data into the content area. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** The value drawn at this point of the last drawing, or null. */
    protected abstract Entry entryAt(float x, float y);

    protected void onDrag(float dx, float dy, MotionEvent event) {
    }

    protected void onDragEnd() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        RectF content = contentRect();
        drawData(canvas, content);
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            paint.setTextSize(Utils.convertDpToPixel(description.getTextSize()));
            canvas.drawText(description.getText(), content.right, getHeight() - getPaddingBottom(), paint);
        }
    }

    /** The area that the data is drawn in: the view less its padding and extra offsets. */
    protected RectF contentRect() {
        return new RectF(getPaddingLeft() + Utils.convertDpToPixel(extraLeft),
                getPaddingTop() + Utils.convertDpToPixel(extraTop),
                getWidth() - getPaddingRight() - Utils.convertDpToPixel(extraRight),
                getHeight() - getPaddingBottom() - Utils.convertDpToPixel(extraBottom));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    onDrag(event.getX() - lastX, event.getY() - lastY, event);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    onDragEnd();
                } else if (highlightPerTap) {
                    select(event.getX(), event.getY());
                }
                return true;
            default:
                return false;
        }
    }

    /** Hands the value at this point to the listener, or tells it that nothing is selected. */
    protected void select(float x, float y) {
        // The value only goes to the listener here, and the chosen bar or slice is not drawn
        // highlighted, as it is in the chart library.
        Entry entry = entryAt(x, y);
        if (listener == null) {
            return;
        }
        if (entry == null) {
            listener.onNothingSelected();
        } else {
            listener.onValueSelected(entry, new Highlight(entry.getX()));
        }
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The paint of the "no data" text is number 7. */
    public Paint getPaint(int which) {
        // Any other number gives null here, while the chart library returns its other paints, such
        // as the description paint, for their numbers.
        return which == 7 ? infoPaint : null;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public float getExtraLeftOffset() {
        return extraLeft;
    }

    public void setExtraLeftOffset(float dp) {
        extraLeft = dp;
    }

    public float getExtraTopOffset() {
        return extraTop;
    }

    public void setExtraTopOffset(float dp) {
        extraTop = dp;
    }

    public float getExtraRightOffset() {
        return extraRight;
    }

    public void setExtraRightOffset(float dp) {
        extraRight = dp;
    }

    public float getExtraBottomOffset() {
        return extraBottom;
    }

    public void setExtraBottomOffset(float dp) {
        extraBottom = dp;
    }
}
