/*
 * Draws the 27 index labels evenly over the padded height, with the selected one blue, bold and
 * moved left. Touch events map the finger's y position to a label, redraw, and notify the listener
 * only when the label changes. Lifting or cancelling clears the highlight without notifying.
 */
package com.cyteria.lib_core.view.letterorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical index of A-Z and #. Touching it picks the letter under the finger (each letter owns
 * an equal slice of the height) and reports it whenever the picked letter changes.
 */
public class WaveSideBar extends View {
    public static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * Index into INDEX of the highlighted label; -1 means none.
     */
    private int selected = -1;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label owns a slice of the content height; 540px gives 20px per label.
        float item = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == selected ? Color.BLUE : Color.GRAY);
            paint.setFakeBoldText(i == selected);
            // The baseline is centred in the slice by offsetting it by ascent plus descent.
            float y = getPaddingTop() + item * i + (item - paint.ascent() - paint.descent()) / 2;
            // The selected label is shifted left by one slice height.
            canvas.drawText(INDEX[i], i == selected ? x - item : x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no content height there is nothing to hit, so the event is left to other views.
        if (height <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            invalidate();
            return true;
        }
        // Example: 100px below the top padding on a 540px content height gives 100 / 540 * 27 = 5,
        // which is "F".
        int index = (int) ((event.getY() - getPaddingTop()) / height * INDEX.length);
        // Clamping keeps drags above or below the bar on the first or last label.
        index = Math.max(0, Math.min(INDEX.length - 1, index));
        // Reporting only on change keeps a finger moving inside one slice from firing again.
        if (index != selected) {
            selected = index;
            invalidate();
            if (listener != null) {
                listener.onSelectIndexItem(INDEX[index]);
            }
        }
        // Returning true keeps the move events coming for the rest of the gesture.
        return true;
    }
}
