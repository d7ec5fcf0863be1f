/*
 * Covers the mine tab and the screens it leads to: the user card dialog, person-info edit mode and
 * avatar placeholders, logout, feedback, password change and help. open builds any activity
 * through its full lifecycle. click presses a view, idles the main looper and checks through next
 * that the expected activity was started. resOf reads the resource id Robolectric recorded for a
 * drawable, so image states can be compared as mipmap ids. Steps that go through the network wait
 * with await or awaitToast before asserting.
 */
package com.cyteria.bmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.forget.update.UpdatePwdActivity;
import com.cyteria.bmark.ui.h5.WebViewActivity;
import com.cyteria.bmark.ui.login.LoginActivity;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.ui.main.mine.about.AboutActivity;
import com.cyteria.bmark.ui.main.mine.feedback.FeedBackActivity;
import com.cyteria.bmark.ui.main.mine.helponline.HelpOnlineActivity;
import com.cyteria.bmark.ui.main.mine.personinfo.PersonInfoActivity;
import com.cyteria.bmark.ui.main.mine.setting.SettingActivity;
import com.cyteria.bmark.weight.CommonDialog;
import com.cyteria.bmark.weight.ShowPicDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Idling the main looper lets work the click posts run before next looks for the started
     * activity.
     */
    private static void click(View view, Class<?> expected) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        next(expected);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Relies on the drawable having been created from a resource, which is how placeholder images
     * are loaded.
     */
    private static int resOf(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void mineShowsUserCompanyCardAndRows() {
        seedLogin();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        main.findViewById(R.id.rb_mine).performClick();
        // requireView throws if the mine fragment has no view yet, so the tab is clicked first.
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").requireView();
        // The company name arrives asynchronously; once it is shown, the name beside it is read at
        // once.
        await(() -> "川中油气技术服务有限公司".equals(((TextView) mine.findViewById(R.id.tv_job)).getText().toString()));
        assertEquals("张伟", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());

        // The avatar opens a CommonDialog whose three fields are found by tag, each with a label
        // prefix.
        mine.findViewById(R.id.imageView).performClick();
        ShadowLooper.idleMainLooper();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof CommonDialog && card.isShowing());
        View root = card.getWindow().getDecorView();
        assertEquals("姓名：张伟", ((TextView) root.findViewWithTag("username")).getText().toString());
        assertEquals("企业：川中油气技术服务有限公司", ((TextView) root.findViewWithTag("companyname")).getText().toString());
        assertEquals("企业代码：CZ8801", ((TextView) root.findViewWithTag("tenantCode")).getText().toString());

        // These ids belong to a child inside each row, so the click goes to the parent row.
        click((View) mine.findViewById(R.id.help_online).getParent(), HelpOnlineActivity.class);
        click((View) mine.findViewById(R.id.textView4).getParent(), FeedBackActivity.class);
        click((View) mine.findViewById(R.id.textView5).getParent(), SettingActivity.class);
        click(mine.findViewById(R.id.touxian_id), PersonInfoActivity.class);

        // After recreation, no activity may be started and the latest dialog must still be the
        // same card, so recreating opens no new dialog.
        c.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertSame(card, ShadowDialog.getLatestDialog());
    }

    @Test
    public void personInfoTogglesEditAndShowsAvatarStates() {
        seedLogin();
        // Only create has run at this point, so the photo still shows the loading placeholder
        // before the rest of the lifecycle runs.
        ActivityController<PersonInfoActivity> c = Robolectric.buildActivity(PersonInfoActivity.class).create();
        ImageView photo = c.get().findViewById(R.id.photo);
        assertEquals(R.mipmap.imageloading, resOf(photo.getDrawable()));
        PersonInfoActivity a = c.start().postCreate(null).resume().visible().get();
        int[] arrows = {R.id.arraw1, R.id.arraw2, R.id.arraw3, R.id.arraw4};
        int[] fields = {R.id.name, R.id.company_name, R.id.sex};
        // The first tap enters edit mode: the button reads 确定, the arrows show and the fields are
        // enabled. The second tap reverses this with 编辑, GONE and disabled.
        for (String mode : new String[] {"确定", "编辑"}) {
            a.findViewById(R.id.tv_right).performClick();
            ShadowLooper.idleMainLooper();
            boolean on = mode.equals("确定");
            assertEquals(mode, text(a, R.id.tv_right));
            for (int id : arrows) assertEquals(on ? View.VISIBLE : View.GONE, a.findViewById(id).getVisibility());
            for (int id : fields) assertEquals(on, a.findViewById(id).isEnabled());
        }
        // The avatar load ends on the error placeholder, which replaces the loading one checked
        // earlier.
        await(() -> resOf(photo.getDrawable()) == R.mipmap.imageloaderror);

        photo.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowPicDialog && ShadowDialog.getLatestDialog().isShowing());
        click(a.findViewById(R.id.update_pwd), UpdatePwdActivity.class);
    }

    @Test
    public void logoutEndsTokenClosesAllAndShowsLogin() {
        // Each test binds its own phone number, so the sessions do not overlap.
        BindTest.bindFresh("13571190201");
        // Opened before logout so the test can check that logout also finishes activities other
        // than the settings screen.
        Activity other = open(HelpOnlineActivity.class);
        SettingActivity s = open(SettingActivity.class);
        click(s.findViewById(R.id.tv_about), AboutActivity.class);
        s.findViewById(R.id.btn_logout).performClick();
        await(s::isFinishing);
        assertTrue(other.isFinishing());
        next(LoginActivity.class);

        // Once the session has ended, a second logout fails with a toast, and the screen stays
        // open and starts nothing.
        SettingActivity again = open(SettingActivity.class);
        again.findViewById(R.id.btn_logout).performClick();
        awaitToast("退出失败");
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());

        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.btn_login), WebViewActivity.class);
        ArrayList<View> name = new ArrayList<>();
        AboutActivity about = open(AboutActivity.class);
        // Text matching is by containment, so exactly one view on the about screen may show the
        // app name.
        about.getWindow().getDecorView().findViewsWithText(name, about.getString(R.string.app_name), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, name.size());
    }

    /**
     * The new password is always newpass1; the activity is returned so the caller can check
     * whether it finished or what it toasted.
     */
    private static UpdatePwdActivity changePwd(String old) {
        UpdatePwdActivity u = open(UpdatePwdActivity.class);
        ((EditText) u.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) u.findViewById(R.id.et_new_pwd)).setText("newpass1");
        u.findViewById(R.id.btn_submit).performClick();
        return u;
    }

    @Test
    public void feedbackPasswordAndHelpScreens() {
        BindTest.bindFresh("13571190202");
        FeedBackActivity f = open(FeedBackActivity.class);
        // Submitting with no text is rejected with a toast before anything is sent.
        f.findViewById(R.id.btn_submit).performClick();
        awaitToast("请输入反馈内容");
        ((EditText) f.findViewById(R.id.et_feedback)).setText("签到页面希望加上补签");
        f.findViewById(R.id.btn_submit).performClick();
        await(f::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The seeded data accepts any old password except wrong-old, which is refused with 原密码错误
        // and leaves the screen open.
        UpdatePwdActivity u = changePwd("any-old");
        await(u::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        u = changePwd("wrong-old");
        awaitToast("原密码错误");
        assertFalse(u.isFinishing());

        // The help screen uses a white title and the white back icon, and back finishes it.
        HelpOnlineActivity h = open(HelpOnlineActivity.class);
        TextView title = h.findViewById(R.id.tv_title);
        assertEquals("在线帮助", title.getText().toString());
        assertEquals(h.getColor(R.color.white), title.getCurrentTextColor());
        assertEquals(R.mipmap.ic_back_white, resOf(((ImageView) h.findViewById(R.id.tv_back)).getDrawable()));
        h.findViewById(R.id.tv_back).performClick();
        assertTrue(h.isFinishing());
    }
}
