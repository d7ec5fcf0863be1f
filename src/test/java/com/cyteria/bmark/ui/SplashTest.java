/*
 * Builds the splash screen, checks that its VideoView plays the raw splash clip, then fires the
 * completion listener by hand and expects WebViewActivity to start and the splash to finish.
 */
package com.cyteria.bmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.h5.WebViewActivity;
import com.cyteria.bmark.ui.main.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AppTest {

    @Test
    public void clipEndOpensWebAppAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView clip = splash.findViewById(R.id.iv_ani);
        // A raw resource URI ends with the resource id, so the check compares against "/" +
        // R.raw.splash.
        assertTrue(shadowOf(clip).getVideoURIString().endsWith("/" + R.raw.splash));

        shadowOf(clip).getOnCompletionListener().onCompletion(null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
