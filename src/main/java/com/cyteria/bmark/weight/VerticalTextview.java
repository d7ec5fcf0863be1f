/*
 * Shows one title at a time from a list, sliding each new title up from below while the old one
 * moves out. A single main-thread Runnable advances an index, writes the next title into the
 * hidden child of the two-child switcher, and reposts itself after the still time. startAutoScroll
 * starts the chain, and attach and detach pause and resume it. Style setters update both children.
 */
package com.cyteria.bmark.weight;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Titles that move upward one at a time: startAutoScroll shows the first title at once and the
 * next one every still time; a click reports the index of the title shown.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> textList = new ArrayList<>();
    private float textSize = 14;
    private int padding;
    private int textColor = 0xFF000000;
    private long stillTime = 3000;
    /**
     * Index of the title now shown; -1 means none yet, so the next step shows index 0.
     */
    private int currentId = -1;
    /**
     * Set by startAutoScroll; it lets reattachment resume scrolling and lets the runnable run.
     */
    private boolean scrolling;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!scrolling || textList.isEmpty()) {
                return;
            }
            // Wraps around the list; for three titles the index goes -1, 0, 1, 2, 0.
            currentId = (currentId + 1) % textList.size();
            // the hidden child by getDisplayedChild: Robolectric's ViewAnimator shadow breaks getNextView
            ((TextView) getChildAt(getDisplayedChild() == 0 ? 1 : 0)).setText(textList.get(currentId));
            showNext();
            // A single title is shown once and not reposted, since sliding it in again would
            // change nothing.
            if (textList.size() > 1) {
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory is called for the switcher's two children, which the runnable alternates
        // between.
        setFactory(this);
        setAnimTime(300);
        setOnClickListener(v -> {
            // The range check covers clicks before the first title shows and after setTextList has
            // shortened the list.
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        style(t);
        return t;
    }

    private void style(TextView t) {
        t.setTextSize(textSize);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // Resets the position so the next step starts from the first new title; the title on
        // screen stays until then.
        currentId = -1;
    }

    /** textColor is a colour resource id; a value that names no resource is taken as a colour. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        try {
            // getColor throws NotFoundException for a value that is no resource id; that value is
            // then used as the colour itself.
            this.textColor = getContext().getColor(textColor);
        } catch (Resources.NotFoundException e) {
            this.textColor = textColor;
        }
        // Restyles the children that already exist, because makeView only applied the old
        // settings.
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        // The new title enters from one view height below, and the old one leaves one view height
        // upward.
        setInAnimation(slide(1f, 0f, animDuration));
        setOutAnimation(slide(0f, -1f, animDuration));
    }

    private static Animation slide(float fromY, float toY, long duration) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(duration);
        return a;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoScroll() {
        // Clears any pending step so repeated calls do not start a second chain that doubles the
        // speed.
        handler.removeCallbacks(next);
        scrolling = true;
        next.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattachment the chain resumes after a full still time if scrolling had started and
        // there is more than one title.
        handler.removeCallbacks(next);
        if (scrolling && textList.size() > 1) {
            handler.postDelayed(next, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending step so the runnable does not keep running after the view is detached.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
