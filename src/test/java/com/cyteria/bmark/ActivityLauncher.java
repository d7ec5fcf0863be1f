/*
 * main runs the nested Launch class through JUnitCore and exits 0 on success or 1 on failure,
 * printing any traces. Launch builds the splash activity, plays its clip to the end, starts the
 * activity it launched, and prints what that screen shows by walking the view tree.
 */
package com.cyteria.bmark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyteria.bmark.ui.main.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a person would (README): the stand-in backend on 127.0.0.1, then the launcher
 * activity, whose clip is played to its end; prints the screen that shows and its visible texts.
 * Robolectric publishes no entry point outside JUnit, so main() runs the test below through
 * JUnitCore. Not matched by surefire's test includes.
 */
public final class ActivityLauncher {

    public static class Launch extends AppTest {
        @Test
        public void launch() {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            System.out.println("ActivityLauncher: backend at " + System.getProperty("bmark.server"));
            System.out.println("ActivityLauncher: " + splash.getClass().getSimpleName() + " plays its clip");
            // Calling the video view's completion listener directly ends the clip, which makes the
            // splash start its next activity.
            shadowOf(((android.widget.VideoView) splash.findViewById(R.id.iv_ani))).getOnCompletionListener().onCompletion(null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The class named in the intent is built and given that intent, as the system would
            // launch it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(classOf(next), next).setup();
            // Runs work the new screen posted to the main looper, so views filled later are
            // visible before printing.
            shadowOf(Looper.getMainLooper()).idle();
            Activity shown = controller.get();
            System.out.println("ActivityLauncher: splash finishing = " + splash.isFinishing());
            System.out.println("ActivityLauncher: screen = " + shown.getClass().getName());
            printTexts(shown.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> classOf(Intent intent) {
            // Resolves the activity class from the intent's component name; a missing class
            // becomes an unchecked failure.
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void printTexts(View view) {
            // An invisible view is skipped with its whole subtree, so only what is on screen is
            // printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("ActivityLauncher:   text \"" + ((TextView) view).getText() + "\"");
            }
            if (view instanceof android.webkit.WebView) {
                System.out.println("ActivityLauncher:   web page " + ((android.webkit.WebView) view).getUrl());
            }
            // Walks the tree depth-first, printing children in layout order.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.aClass(Launch.class));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.out.println("ActivityLauncher: ok=" + result.wasSuccessful());
        // The exit code reports the result to the calling shell.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
