/*
 * Binds phones through the bind screen against the test backend, and offers bindFresh so other
 * tests can sign in a new user without the screen. A bind sends a code, types it, taps next and
 * reads the screen that the finishing activity started. A phone new to the backend lands on
 * company choice with tenant 1, while the seed phone lands on the main screen. Invalid phones,
 * short codes and wrong codes must each show their own toast and store nothing.
 */
package com.cyteria.bmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.ui.bind.BindActivity;
import com.cyteria.bmark.ui.bind.BindModel;
import com.cyteria.bmark.ui.bind.BindViewModel;
import com.cyteria.bmark.ui.company.CreateOrJoinCompanyActivity;
import com.cyteria.bmark.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class BindTest extends AppTest {

    /** Binds a new phone through the app's BindModel, which saves its token and tenant. */
    public static void bindFresh(String phone) {
        // Holds the code returned by the send call, filled in from another thread.
        String[] sms = new String[1];
        BindModel.sendCode("2", phone, listener(sms));
        await(() -> sms[0] != null);
        // The received code goes straight to doBind, whose own message is discarded.
        BindModel.doBind(phone, "wx", sms[0], listener(new String[1]));
        // Done once the token is stored, the effect this helper waits on.
        await(() -> pref("access_token") != null);
    }

    /**
     * Copies a success message into out[0]; a failure throws an AssertionError carrying the error
     * text.
     */
    private static BaseModelListener listener(String[] out) {
        return new BaseModelListener() {
            public void onSuccess(String msg) { out[0] = msg; }
            public void onFail(String error) { throw new AssertionError(error); }
        };
    }

    private static BindActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("code", "wx-code");
        return Robolectric.buildActivity(BindActivity.class, i).setup().get();
    }

    /**
     * Typing a valid phone enables the send button. The code arrives in the view model's smscode
     * value, which is returned once it holds six characters.
     */
    private static String sendCode(BindActivity a, String phone) {
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        assertTrue(a.findViewById(R.id.btn_send_code).isEnabled());
        a.findViewById(R.id.btn_send_code).performClick();
        BindViewModel vm = new ViewModelProvider(a).get(BindViewModel.class);
        await(() -> vm.getSmscode().getValue().length() == 6);
        return vm.getSmscode().getValue();
    }

    private static Intent bind(String phone) {
        BindActivity a = open();
        ((EditText) a.findViewById(R.id.code)).setText(sendCode(a, phone));
        assertTrue(a.findViewById(R.id.btn_next).isEnabled());
        a.findViewById(R.id.btn_next).performClick();
        // Binding finishes the activity, and the next started activity shows where the user was
        // routed.
        await(a::isFinishing);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void bindSavesLoginConnectsChatAndRoutesByCompany() {
        Intent next = bind("13571190001");
        assertEquals(CreateOrJoinCompanyActivity.class.getName(), next.getComponent().getClassName());
        // A new phone gets tenant 1, a generated name ending in the phone's last four digits, and
        // a user id of 20 followed by three digits.
        assertEquals("1", pref("tenant_id"));
        assertEquals("用户0001", pref("user_name"));
        assertTrue(pref("user_id").matches("20\\d{3}"));
        assertFalse(pref("refresh_token").isEmpty());
        // The chat connection is confirmed by the RongImManager log line naming that user id.
        String connected = "connected as rong-" + pref("user_id");
        await(() -> ShadowLog.getLogsForTag("RongImManager").stream().anyMatch(l -> l.msg.equals(connected)));

        String token = pref("access_token");
        // Binding the seed phone routes to the main screen and replaces the earlier sign-in with
        // the seed user's.
        assertEquals(MainActivity.class.getName(), bind("13800000001").getComponent().getClassName());
        assertEquals("1001", pref("tenant_id"));
        assertEquals("10001", pref("user_id"));
        assertFalse(token.equals(pref("access_token")));
    }

    @Test
    public void badPhoneBadCodeAndWrongCodeBindNothing() {
        BindActivity a = open();
        EditText phone = a.findViewById(R.id.phone), code = a.findViewById(R.id.code);
        // Seven digits keep the send button disabled. Tapping next still runs validation, which
        // rejects the phone first.
        phone.setText("1357119");
        assertFalse(a.findViewById(R.id.btn_send_code).isEnabled());
        code.setText("123456");
        a.findViewById(R.id.btn_next).performClick();
        awaitToast(a.getString(R.string.phone_err));

        String sms = sendCode(a, "13571190002");
        // Five digits disable next, yet a tap still shows the code-length error.
        code.setText("12345");
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        a.findViewById(R.id.btn_next).performClick();
        awaitToast(a.getString(R.string.code_err));
        // Picks whichever of two six-digit values differs from the sent code.
        code.setText(sms.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_next).performClick();
        awaitToast(a.getString(R.string.smscode_err));

        // None of the three failures stores a token, finishes the screen or starts another.
        assertNull(pref("access_token"));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
