/*
 * A dialog using a full-screen black theme with a single image view that letterboxes the picture
 * on black. Glide fills the view asynchronously, and tapping the picture dismisses the dialog.
 */
package com.cyteria.bmark.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyteria.bmark.R;

/**
 * Shows one picture full screen, loaded from its address with Glide; a tap closes it.
 */
public class ShowPicDialog extends Dialog {
    private final ImageView imageView;

    public ShowPicDialog(Context context, String url) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> dismiss());
        // The image view fills the whole window, so a tap anywhere on screen closes the dialog.
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The window can be null, so the check prevents a crash when setting the black background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // The loading image shows until the download finishes; the error image replaces it if
        // loading fails.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.imageloading)
                .error(R.mipmap.imageloaderror)
                .into(imageView);
    }
}
