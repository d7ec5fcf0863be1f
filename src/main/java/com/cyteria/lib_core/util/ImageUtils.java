package com.cyteria.lib_core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file down-sampled to about the requested size.
 */
public class ImageUtils {
    /** Null when the file is not a decodable image. */
    public static Bitmap convertToBitmap(String path, int w, int h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight, w, h);
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /** The largest power of two that keeps both sides at least the requested size. */
    public static int sampleSize(int width, int height, int reqW, int reqH) {
        int sample = 1;
        if (reqW <= 0 || reqH <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= reqW && height / (sample * 2) >= reqH) {
            sample *= 2;
        }
        return sample;
    }
}
