/*
 * Draws a grey full ring, then a primary-colour arc from twelve o'clock sized by progress over
 * max, with the progress number centred inside. setProgress records the requested value, and
 * setProgressMax applies it again after the max changes. The view measures to a default 64dp
 * square unless its parent fixes the size.
 */
package com.cyteria.bmark.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.cyteria.bmark.R;

/**
 * A ring filled clockwise from the top by progress/max, with the progress count in its middle.
 * A progress set before a larger max is kept (a plain ProgressBar would clip it to the old max).
 */
public class CircleProgress extends ProgressBar {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Last value passed to setProgress, kept unclamped so setProgressMax can apply it again.
     */
    private int wanted;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        // The horizontal style makes the bar determinate, so progress and max are honoured.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(5 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(context.getColor(R.color.black));
    }

    @Override
    public synchronized void setProgress(int progress) {
        wanted = progress;
        super.setProgress(progress);
    }

    public void setProgressMax(int max) {
        setMax(max);
        // The base class clamps progress to max, so the wanted value is set again after the new
        // max. Example: setProgress(150) under max 100 stores 100; setProgressMax(200) then shows
        // 150.
        super.setProgress(wanted);
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 64dp default; resolveSize takes an exact parent size and caps the default at an
        // at-most limit.
        int d = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(d, widthMeasureSpec), resolveSize(d, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Pulls the oval in by half the stroke width so the thick line is not cut off at the view
        // edges.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the longer dimension of the content area.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        ringPaint.setColor(getContext().getColor(R.color.progress_ring_bg));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        if (getMax() > 0 && getProgress() > 0) {
            ringPaint.setColor(getContext().getColor(R.color.colorPrimary));
            // Starts at -90 degrees (the top). Example: progress 30 of 120 sweeps 90 degrees
            // clockwise.
            canvas.drawArc(oval, -90, 360f * getProgress() / getMax(), false, ringPaint);
        }
        // The baseline is shifted by half of ascent plus descent, which centres the glyphs
        // vertically on the ring's centre.
        canvas.drawText(String.valueOf(getProgress()), oval.centerX(),
                oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
