/*
 * Stand-in for the banner library's (com.youth.banner 1.4) ImageLoader: puts one banner image,
 * given as whatever the image list holds, into an ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
