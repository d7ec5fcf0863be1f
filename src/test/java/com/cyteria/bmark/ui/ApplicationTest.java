/*
 * Signs in and opens the application tab of the main screen. It checks the current-work card, the
 * three app grids and the scrolling notice against the test backend. App clicks must open the
 * matching screens and count themselves in a stored click map, and the notice, more link and list
 * icon open their own screens. Work events posted on the EventBus update the card only when they
 * carry the needed fields. A second test recreates the activity to check that nothing is added
 * twice, and a third signs in a tenant with no current work.
 */
package com.cyteria.bmark.ui;

import static com.cyteria.bmark.ui.MainWorkTest.apps;
import static com.cyteria.bmark.ui.MainWorkTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.groupchat.contactsbook.ContactsBookActivity;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.ui.advert.AdvertActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementDetailActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementListActivity;
import com.cyteria.bmark.ui.h5.WebViewActivity;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.weight.VerticalTextview;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ApplicationTest extends AppTest {

    /**
     * Joins what texts() yields for the tab's first two children and drops the spaces, so the date
     * line and the work card compare as one string.
     */
    private static String info(View tab) {
        return (texts(((ViewGroup) tab).getChildAt(0)) + texts(((ViewGroup) tab).getChildAt(1))).replace(" ", "");
    }

    @Test
    public void applicationTabShowsWorkAppsAndNotices() {
        MainActivity main = MainWorkTest.login();
        main.findViewById(R.id.rb_app).performClick();
        View tab = MainWorkTest.tab(main, 1);
        ViewGroup grids = tab.findViewById(R.id.scroll_root);
        VerticalTextview notice = tab.findViewById(R.id.tv_notice);
        // Waits for all three sections, the work card and a first notice, since each arrives from
        // the backend separately.
        await(() -> grids.getChildCount() == 3 && texts(tab).contains("作业类型:") && ((TextView) notice.getCurrentView()).length() > 0);

        // Builds the expected date line from today. getDayOfWeek gives 1 for Monday through 7 for
        // Sunday, so value - 1 indexes the weekday characters.
        String day = "|" + new SimpleDateFormat("MM月dd日").format(new Date()) + "|星期" + "一二三四五六日".charAt(LocalDate.now().getDayOfWeek().getValue() - 1);
        assertEquals(day + "|川中1-3井|填报人:张伟|作业区:川中作业区|队伍名称:压裂一队|井别:开发井|分段加砂压裂|作业类型:压裂", info(tab));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            View grid = grids.getChildAt(i);
            shown.append(((TextView) grid.findViewById(R.id.type_name)).getText()).append(':').append(apps(grid.findViewById(R.id.grid)));
        }
        assertEquals("项目管理:项目列表,施工做法,安全风险,协同办公:联系簿,通知公告,意见反馈,统计分析:工作日报,考勤统计,", shown.toString());

        // stats is the third grid and office the second; the first app in each is clicked below.
        GridView stats = grids.getChildAt(2).findViewById(R.id.grid), office = grids.getChildAt(1).findViewById(R.id.grid);
        // The app is clicked twice, so its stored count becomes 2. Each click starts the web
        // screen with the server base URL plus the report path.
        for (int i = 0; i < 2; i++) {
            stats.getAdapter().getView(0, null, stats).performClick();
            assertEquals(System.getProperty("bmark.server") + "/h5/app/dailyReport", next(WebViewActivity.class).getStringExtra("url"));
        }
        office.getAdapter().getView(0, null, office).performClick();
        next(ContactsBookActivity.class);
        // The click map is compared as parsed JSON, so key order does not matter; the contacts app
        // is counted under its id key.
        assertEquals(JSON.parseObject("{\"dailyReport\":2,\"34a99960168046328b81d692a37ca9df\":1}"), JSON.parseObject(pref("app_click_info")));

        // After three seconds the notice has moved on to another item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("端午节放假安排", ((TextView) notice.getCurrentView()).getText().toString());
        notice.performClick();
        assertEquals("端午节放假安排", next(AnnouncementDetailActivity.class).getStringExtra("Name"));
        tab.findViewById(R.id.tv_more).performClick();
        next(AnnouncementListActivity.class);
        tab.findViewById(R.id.iv_list).performClick();
        assertTrue(next(WebViewActivity.class).getStringExtra("url").matches("https://.*/h5/#/workList\\?token=seed-token"));

        String before = info(tab);
        // An event holding only a project name leaves the card unchanged.
        EventBus.getDefault().post(MessageWrap.getInstance("{\"projectName\":\"川中2号井修井工程\"}", 1));
        assertEquals(before, info(tab));
        // An event with the full set of work fields reloads the card. The well type and step shown
        // afterwards come from the backend, not from the event.
        EventBus.getDefault().post(MessageWrap.getInstance("{\"rptDataId\":\"P1002\",\"workId\":\"W2001\",\"wellName\":\"川中2-1井\","
                + "\"orgName\":\"川中作业区\",\"constructionTeamName\":\"修井二队\"}", 1));
        await(() -> texts(tab).contains("作业类型:修井"));
        assertEquals(day + "|川中2-1井|填报人:张伟|作业区:川中作业区|队伍名称:修井二队|井别:生产井|起原井管柱、下新管柱|作业类型:修井", info(tab));
    }

    @Test
    public void recreatedTabsKeepOneSetOfSectionsTitlesAndBanners() {
        seedLogin();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the sections before recreating, so the first load is complete and recreation
        // must not add to it.
        await(() -> ((ViewGroup) MainWorkTest.tab(c.get(), 1).findViewById(R.id.scroll_root)).getChildCount() == 3);
        c.recreate();
        // A round trip through the backend, then idling, lets the recreated tabs' replies land
        // before the counts are taken.
        answer(HttpApi::getAdvertInfo);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = MainWorkTest.tab(c.get(), 1), work = MainWorkTest.tab(c.get(), 0);
        assertEquals(3, ((ViewGroup) tab.findViewById(R.id.scroll_root)).getChildCount());
        // After recreation exactly three sections and one common-app view remain.
        assertEquals(1, ((ViewGroup) work.findViewById(R.id.view_common_app)).getChildCount());

        // After sixteen seconds both notices, on this tab and on the work tab, show the same item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        for (View notice : new View[] {tab.findViewById(R.id.tv_notice), work.findViewById(R.id.tv_notice)}) {
            notice.performClick();
            assertEquals("关于开展安全生产月活动的通知", next(AnnouncementDetailActivity.class).getStringExtra("Name"));
        }
        work.findViewById(R.id.home_play_banner).performClick();
        next(AdvertActivity.class);
    }

    @Test
    public void withoutCurrentWorkTheTabSaysSo() {
        // A token and tenant for which the backend holds no current work.
        putPref("access_token", "seed-token-free");
        putPref("tenant_id", "1");
        View tab = MainWorkTest.tab(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        await(() -> texts(tab).contains("暂无作业"));
    }
}
