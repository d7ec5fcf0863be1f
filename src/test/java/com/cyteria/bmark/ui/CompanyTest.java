/*
 * Walks the company screens: the choice screen opening create or join, its back link and back key,
 * creating a company, and joining one by code. Creating needs a short name as well as a name. The
 * create and join tests first bind a fresh phone, so the user starts in tenant 1. Each success is
 * checked by the stored tenant id and by the screen started next.
 */
package com.cyteria.bmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.company.CreateOrJoinCompanyActivity;
import com.cyteria.bmark.ui.company.complete.CreateCompleteActivity;
import com.cyteria.bmark.ui.company.create.CreateCompanyActivity;
import com.cyteria.bmark.ui.company.join.JoinCompanyActivity;
import com.cyteria.bmark.ui.login.LoginActivity;
import com.cyteria.bmark.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CompanyTest extends AppTest {

    @Test
    public void choiceOpensCreateJoinAndBackGoesHome() {
        // A second open activity, so the back link can be seen to finish it as well as the choice
        // screen.
        Activity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CreateOrJoinCompanyActivity a = Robolectric.buildActivity(CreateOrJoinCompanyActivity.class).setup().get();
        a.findViewById(R.id.btn_create).performClick();
        next(CreateCompanyActivity.class);
        a.findViewById(R.id.btn_join).performClick();
        next(JoinCompanyActivity.class);

        a.findViewById(R.id.tv_back).performClick();
        next(MainActivity.class);
        assertTrue(a.isFinishing());
        assertTrue(other.isFinishing());

        CreateOrJoinCompanyActivity b = Robolectric.buildActivity(CreateOrJoinCompanyActivity.class).setup().get();
        // The first back press returns false, shows the press-again toast and keeps the screen
        // open.
        assertFalse(b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        awaitToast("再按一次退出程序");
        assertFalse(b.isFinishing());
    }

    @Test
    public void createNeedsNameAndShortNameThenCompletes() {
        BindTest.bindFresh("13571190101");
        CreateCompanyActivity a = Robolectric.buildActivity(CreateCompanyActivity.class).setup().get();
        EditText name = a.findViewById(R.id.company_name);
        assertFalse(a.findViewById(R.id.btn_create_company).isEnabled());
        // Blank text counts as empty, so the button stays disabled.
        name.setText("   ");
        assertFalse(a.findViewById(R.id.btn_create_company).isEnabled());
        // nanoTime makes the name unique, so it cannot clash with a company created earlier
        // against the same backend.
        name.setText("蜀南测试工程有限公司" + System.nanoTime());
        assertTrue(a.findViewById(R.id.btn_create_company).isEnabled());
        a.findViewById(R.id.btn_create_company).performClick();
        // Without a short name, creation is refused with the name error and the tenant stays 1.
        awaitToast(a.getString(R.string.create_company_err_name));
        assertEquals("1", pref("tenant_id"));

        ((EditText) a.findViewById(R.id.n_company_name)).setText("蜀南测试");
        a.findViewById(R.id.btn_create_company).performClick();
        await(a::isFinishing);
        // A new company gets a tenant id of 1003 or higher.
        assertTrue(Integer.parseInt(pref("tenant_id")) >= 1003);
        next(CreateCompleteActivity.class);

        // The completion screen is built directly rather than from the started intent.
        CreateCompleteActivity done = Robolectric.buildActivity(CreateCompleteActivity.class).setup().get();
        done.findViewById(R.id.btn_start_use).performClick();
        next(MainActivity.class);
        assertTrue(done.isFinishing());
    }

    @Test
    public void joinByCompanyCode() {
        BindTest.bindFresh("13571190102");
        JoinCompanyActivity a = Robolectric.buildActivity(JoinCompanyActivity.class).setup().get();
        EditText code = a.findViewById(R.id.et_company_code);
        // An empty code shows a prompt, and an unknown code shows the backend's message; in both
        // cases the tenant stays 1.
        a.findViewById(R.id.btn_join).performClick();
        awaitToast("请输入企业码");
        code.setText("ZZ0000");
        a.findViewById(R.id.btn_join).performClick();
        awaitToast("企业编码不存在");
        assertEquals("1", pref("tenant_id"));

        // A known code joins that company, stores its tenant id and opens the main screen.
        code.setText("HB6602");
        a.findViewById(R.id.btn_join).performClick();
        await(a::isFinishing);
        assertEquals("1002", pref("tenant_id"));
        next(MainActivity.class);
    }
}
