/*
 * Fills its bounds in the primary colour down to a curved bottom edge, rebuilding one reused path
 * on each draw from the current width and height.
 */
package com.cyteria.bmark.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyteria.bmark.R;

/**
 * A header block in the primary colour whose bottom edge bows downward in an arc.
 */
public class ArcHeaderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcHeaderView(Context context) {
        this(context, null);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The sides stop h/5 above the bottom and the curve's control point sits h/5 below it, so
        // the arc's lowest point touches the bottom edge. For h 100: the sides end at 80, the
        // control point is at 120, and the curve's midpoint is at 0.25*80 + 0.5*120 + 0.25*80 =
        // 100.
        float arc = h / 5f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
