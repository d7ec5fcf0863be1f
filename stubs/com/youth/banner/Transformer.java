/*
 * Stand-in for the banner library's (com.youth.banner 1.4) Transformer: page-turn effects, given
 * to Banner.setBannerAnimation as classes. transformPage places a page at position -1 (gone left),
 * 0 (shown) or 1 (waiting right), and anything between, like a ViewPager page transformer.
 */
package com.youth.banner;

import android.view.View;

public class Transformer {
    public static final Class<? extends PageTransformer> Default = Slide.class;
    public static final Class<? extends PageTransformer> CubeIn = CubeInTransformer.class;

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public static class Slide implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setRotationY(0);
            page.setTranslationX(position * page.getWidth());
        }
    }

    public static class CubeInTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position > 0 ? 0 : page.getWidth());
            page.setPivotY(0);
            page.setTranslationX(position * page.getWidth());
            page.setRotationY(-90f * position);
        }
    }
}
