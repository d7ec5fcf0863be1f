/*
 * Stand-in for the banner library's (com.youth.banner 1.4) Banner: shows the images one at a time
 * through the ImageLoader and, when auto-play is on, turns to the next (wrapping) every delay with
 * the chosen page-turn effect. A click reports the position shown. Style 0 hides the indicator
 * dots; indicator gravity 5 left, 6 centre, 7 right (bottom edge).
 */
package com.youth.banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long TURN_MS = 800;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only these two ImageViews take turns, and there is no touch handling, so pages change only
     * on the timer. The library's Banner is a ViewPager that the user can also swipe.
     */
    private final ImageView[] pages = new ImageView[2];
    private final LinearLayout indicator;
    private final float density;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private Transformer.PageTransformer transformer = new Transformer.Slide();
    private ValueAnimator animator;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;
    private int shown;
    private int current;
    private final Runnable turn = () -> turnTo((current + 1) % images.size());

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < 2; i++) {
            pages[i] = new ImageView(context);
            pages[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            pages[i].setVisibility(INVISIBLE);
            addView(pages[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator = new LinearLayout(context);
        int pad = (int) (8 * density);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (listener != null && started && !images.isEmpty()) {
                listener.OnBannerClick(current);
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * This returns void, as do the other setters and start. Calls therefore cannot be chained the
     * way they can with the library's Banner, whose setters return the Banner itself.
     */
    public void setImages(List<?> imageUrls) {
        images = imageUrls == null ? new ArrayList<>() : new ArrayList<>(imageUrls);
    }

    public void setBannerAnimation(Class<? extends Transformer.PageTransformer> transformerClass) {
        try {
            transformer = transformerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            transformer = new Transformer.Slide();
        }
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
    }

    /** Shows the first image and starts turning; call again after changing the images. */
    public void start() {
        handler.removeCallbacks(turn);
        if (animator != null) {
            animator.cancel();
        }
        started = true;
        current = 0;
        pages[1 - shown].setVisibility(INVISIBLE);
        ImageView page = pages[shown];
        transformer.transformPage(page, 0);
        page.setVisibility(images.isEmpty() ? INVISIBLE : VISIBLE);
        if (!images.isEmpty()) {
            display(0, page);
        }
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (indicatorGravity == 5 ? Gravity.START
                : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        indicator.setLayoutParams(lp);
        updateIndicator();
        schedule();
    }

    private void display(int position, ImageView page) {
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(position), page);
        }
    }

    private void schedule() {
        handler.removeCallbacks(turn);
        if (started && autoPlay && images.size() > 1) {
            handler.postDelayed(turn, delayTime);
        }
    }

    private void turnTo(int next) {
        if (animator != null) {
            animator.end();
        }
        ImageView out = pages[shown];
        ImageView in = pages[1 - shown];
        display(next, in);
        in.setVisibility(VISIBLE);
        transformer.transformPage(in, 1);
        shown = 1 - shown;
        current = next;
        updateIndicator();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(TURN_MS);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            transformer.transformPage(out, -f);
            transformer.transformPage(in, 1 - f);
            if (f >= 1f) {
                out.setVisibility(INVISIBLE);
            }
        });
        animator.start();
        schedule();
    }

    private void updateIndicator() {
        indicator.removeAllViews();
        int n = images.size();
        if (bannerStyle == 0 || n == 0) {
            return;
        }
        int size = (int) (6 * density);
        for (int i = 0; i < n; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            View v = new View(getContext());
            v.setBackground(dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(v, lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
