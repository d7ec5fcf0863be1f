package com.cyteria.bmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against the stand-in backend (started once on 127.0.0.1) and gives each test a
 * fresh EventBus, activity stack and Glide.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static int port;

    @BeforeClass
    public static void startServer() {
        if (port == 0) {
            port = server.BmarkServer.start(0);
            System.setProperty("bmark.server", "http://127.0.0.1:" + port);
        }
    }

    @After
    public void resetStatics() throws Exception {
        AppManager.getInstance().finishAllActivity();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores the seed user's sign-in as the app does after binding. */
    protected static void seedLogin() {
        putPref("access_token", "seed-token");
        putPref("user_id", "10001");
        putPref("user_name", "张伟");
        putPref("tenant_id", "1001");
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen started, which must be of the given class. */
    protected static Intent next(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Sends a request through the app's own HttpApi and waits for its answer text (an error as {"error":..}). */
    protected static String answer(Consumer<AppHttpCallBack> request) {
        String[] answer = new String[1];
        request.accept(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                answer[0] = String.valueOf(json);
            }

            @Override
            public void onError(int code, String msg) {
                answer[0] = "{\"error\":\"" + code + " " + msg + "\"}";
            }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    protected static String pref(String key) {
        return SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    protected static void putPref(String key, Object value) {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), key, value);
    }
}
