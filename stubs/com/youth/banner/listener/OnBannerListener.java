/*
 * Stand-in for the banner library's (com.youth.banner 1.4) click listener: the position clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
