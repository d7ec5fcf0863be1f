/*
 * Drives the signed-in main screen under Robolectric and checks three things: the three tabs, what
 * the work tab shows, and the pages its views open. login seeds a session and builds MainActivity.
 * tab, texts, text, apps and rings turn views into strings, so a whole card can be compared in one
 * assertion. The screen fills in asynchronously, so each test first waits with await on a
 * condition that covers every view it will read. M0 is the current year-month, which is the period
 * the report and sign cards show by default.
 */
package com.cyteria.bmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.model.AppItem;
import com.cyteria.bmark.ui.advert.AdvertActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementDetailActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementListActivity;
import com.cyteria.bmark.ui.h5.WebViewActivity;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.ui.sign.SignActivity;
import com.cyteria.bmark.weight.CircleProgress;
import com.cyteria.bmark.weight.VerticalTextview;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainWorkTest extends AppTest {
    /**
     * YearMonth.toString gives the yyyy-MM form, for example 2025-06, which is the form the cards
     * print.
     */
    static final String M0 = YearMonth.now().toString();

    /**
     * seedLogin runs before buildActivity so the seeded state is already in place when
     * MainActivity is created; setup carries the activity through create, start and resume.
     */
    static MainActivity login() {
        seedLogin();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Index 0 is the work tab, 1 the app tab and 2 the mine tab, as the radio-button clicks in the
     * first test show; the tab's fragment must exist or the call throws.
     */
    static View tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAGS[index]).getView();
    }

    /**
     * Walks the tree depth first in child order and prefixes each TextView's text with a bar, so a
     * group holding "A" and "B" yields "|A|B". An empty TextView adds a lone bar, so "||" in the
     * result marks a field that is not filled yet.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append('|').append(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Joins the texts of the given ids with a bar between them and none in front, for example
     * "06月01日|星期日"; each id must resolve to a TextView.
     */
    static String text(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) out.append(out.length() > 0 ? "|" : "").append(((TextView) root.findViewById(id)).getText());
        return out.toString();
    }

    /**
     * Each app name is followed by a comma, so three items give "A,B,C," with a trailing comma.
     */
    static String apps(GridView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.append(((AppItem) grid.getAdapter().getItem(i)).getAppName()).append(',');
        return out.toString();
    }

    /**
     * Renders the pending, processed and overdue rings as progress/max, each followed by a space.
     */
    private static String rings(View work) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.progress_pending, R.id.progress_processed, R.id.progress_overdue}) {
            CircleProgress ring = work.findViewById(id);
            out.append(ring.getProgress()).append('/').append(ring.getMax()).append(' ');
        }
        return out.toString();
    }

    /**
     * Idles the main looper first so pending fragment transactions are committed before isHidden
     * is read; then only the tab at index shown may be visible.
     */
    private static void assertShown(MainActivity main, int shown) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(i != shown, main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAGS[i]).isHidden());
        }
    }

    @Test
    public void allTabsCreatedAndShownOneAtATime() {
        MainActivity main = login();
        for (int i = 0; i < 3; i++) assertNotNull(tab(main, i));
        assertShown(main, 0);
        main.findViewById(R.id.rb_mine).performClick();
        assertShown(main, 2);
        main.findViewById(R.id.rb_app).performClick();
        assertShown(main, 1);
        main.findViewById(R.id.rb_work).performClick();
        assertShown(main, 0);

        // tv_more_app is waited for rather than assumed, because it may only appear once the work
        // tab has loaded its content.
        await(() -> tab(main, 0).findViewById(R.id.tv_more_app) != null);
        tab(main, 0).findViewById(R.id.tv_more_app).performClick();
        assertShown(main, 1);
    }

    @Test
    public void workTabShowsDayWeatherProjectTasksAndReports() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission, a last known GPS fix and a geocoder answer are all set before
        // login, so the work tab can resolve the locality 成都市 without a real device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.07);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("成都市");
        shadowOf(LocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
        // The click counts set the order of the common-app grid: attendance 3, notice 2,
        // dailyReport 1 gives 考勤统计, 通知公告, 工作日报, as asserted below.
        putPref("app_click_info", "{\"dailyReport\":1,\"attendance\":3,\"notice\":2}");

        View work = tab(login(), 0);
        View report = work.findViewById(R.id.ly_my_report), sign = work.findViewById(R.id.view_my_sign);
        ViewGroup common = work.findViewById(R.id.view_common_app);
        // Waits on every part read below: the weather text, report and sign cards with no empty
        // field, the filled common grid and the rings.
        await(() -> ((TextView) work.findViewById(R.id.tv_weather)).length() > 0 && !texts(report).contains("||")
                && !texts(sign).contains("||") && common.getChildCount() > 0 && work.findViewById(R.id.progress_pending) != null);

        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1
        // indexes the week string; Sunday gives 7 - 1 = 6, which is 日.
        assertEquals(new SimpleDateFormat("MM月dd日").format(new Date()) + "|星期" + "一二三四五六日".charAt(LocalDate.now().getDayOfWeek().getValue() - 1)
                + "|小雨|16℃/22℃|成都市|川中1号井压裂工程", text(work, R.id.tv_date, R.id.tv_week, R.id.tv_sky, R.id.tv_weather, R.id.tv_addr, R.id.tv_title));
        assertTrue(texts(work).contains("|当前工序:压裂施工|"));
        // In each ring the max equals the sum of the three counts: 3 + 4 + 2 = 9.
        assertEquals("3/9 4/9 2/9 ", rings(work));
        assertEquals("|我的日志|" + M0 + "|3|已提交|15|被查看|6|被评论|6|被点赞", texts(report));
        // The pattern accepts 4 of 5 or 5 of 6 attendance days. The second matches the report
        // NoticeAdvertSignTest reads after signing, so the card passes whether or not that sign-in
        // has already happened.
        assertTrue(texts(sign), texts(sign).matches("\\|我的签到\\|" + M0 + "\\|去签到\\|(4\\|出勤天数\\|5|5\\|出勤天数\\|6)\\|应出勤\\|1\\|缺勤\\|1\\|迟到\\|1\\|早退"));
        assertEquals("考勤统计,通知公告,工作日报,", apps(common.findViewById(R.id.grid)));

        // Clicking the period opens a picker dialog whose year, month and confirm views are found
        // by tag. minusMonths also handles January, stepping back to December of the previous
        // year.
        report.findViewById(R.id.ly_data).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        YearMonth previous = YearMonth.now().minusMonths(1);
        ((NumberPicker) picker.findViewWithTag("year")).setValue(previous.getYear());
        ((NumberPicker) picker.findViewWithTag("month")).setValue(previous.getMonthValue());
        picker.findViewWithTag("confirm").performClick();
        // The report refreshes asynchronously, so the test waits for the previous month's count
        // before comparing the whole card.
        await(() -> texts(report).contains("|2|已提交"));
        assertEquals("|我的日志|" + previous + "|2|已提交|5|被查看|1|被评论|5|被点赞", texts(report));
    }

    @Test
    public void workTabOpensItsPagesAndFollowsTheChosenProject() {
        View work = tab(login(), 0);
        VerticalTextview notice = work.findViewById(R.id.tv_notice);
        View banner = work.findViewById(R.id.home_play_banner), report = work.findViewById(R.id.ly_my_report);
        await(() -> texts(work).contains("当前工序:压裂施工") && ((TextView) notice.getCurrentView()).length() > 0
                && ((ViewGroup) banner).getChildAt(0).getVisibility() == View.VISIBLE && work.findViewById(R.id.progress_pending) != null);

        // Each click should start one activity; next checks its class, and its extras show which
        // advert, notice or project was passed on.
        banner.performClick();
        assertEquals("A1", next(AdvertActivity.class).getStringExtra("id"));
        notice.performClick();
        Intent detail = next(AnnouncementDetailActivity.class);
        assertEquals("关于开展安全生产月活动的通知 2025-06-01", detail.getStringExtra("Name") + " " + detail.getStringExtra("CountDate"));
        work.findViewById(R.id.tv_more).performClick();
        next(AnnouncementListActivity.class);
        work.findViewById(R.id.goto_sign).performClick();
        assertEquals("P1001", next(SignActivity.class).getStringExtra("rptDataId"));

        // Each row pairs a visible text or content description with the URL ending that the opened
        // web page must have. Only the project and process pages carry rptDataId P1001.
        String[][] pages = {{"川中1号井压裂工程", "/h5/#/projectDetail?token=seed-token&rptDataId=P1001"},
                {"当前工序:压裂施工", "/h5/#/processList?token=seed-token&rptDataId=P1001"}, {"我的任务", "/h5/#/myMission"},
                {"我的日志", "/h5/#/projectReport"}, {"项目列表", "/h5/#/projectManage/projectList?token=seed-token"},
                {"创建项目", "/h5/#/createProject?token=seed-token"}};
        for (String[] page : pages) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches views that contain the text, so several views can match;
            // the first one found is clicked, and an empty result makes get(0) throw.
            work.findViewsWithText(found, page[0], View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            found.get(0).performClick();
            String url = next(WebViewActivity.class).getStringExtra("url");
            assertTrue(url, url.startsWith("https://") && url.endsWith(page[1]));
        }

        // A type-1 MessageWrap carrying a project switches the work tab to that project; the
        // bridge's callback handler posts the same type in BridgeAndUploadTest.
        EventBus.getDefault().post(MessageWrap.getInstance("{\"rptDataId\":\"P1002\",\"projectName\":\"川中2号井修井工程\"}", 1));
        // For P1002 the rings become 1/4 2/4 1/4, where 1 + 2 + 1 = 4, and the report drops to one
        // submitted entry.
        await(() -> rings(work).equals("1/4 2/4 1/4 ") && texts(report).contains("|1|已提交"));
        assertEquals("川中2号井修井工程", text(work, R.id.tv_title));
        assertTrue(texts(work).contains("|当前工序:起下管柱|"));
        assertEquals("|我的日志|" + M0 + "|1|已提交|7|被查看|2|被评论|2|被点赞", texts(report));
    }
}
