/*
 * Checks the announcement list's paging and detail page, the advert page, and the sign screen with
 * its monthly report. Each test seeds preferences with putPref before building the activity,
 * because the screens read the token or cached adverts when they are created. Asynchronous results
 * are awaited before any assertion.
 */
package com.cyteria.bmark.ui;

import static com.cyteria.bmark.ui.MainWorkTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.ui.advert.AdvertActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementDetailActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementListActivity;
import com.cyteria.bmark.ui.main.work.WorkModel;
import com.cyteria.bmark.ui.sign.SignActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NoticeAdvertSignTest extends AppTest {

    @Test
    public void announcementsLoadPageByPageAndOpenTheDetail() {
        putPref("access_token", "seed-token");
        AnnouncementListActivity list = Robolectric.buildActivity(AnnouncementListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_announcement);
        // The first page holds 10 announcements; scrolling to the last one loads the next page,
        // which brings the total to 13.
        await(() -> rv.getAdapter().getItemCount() == 10);
        rv.scrollToPosition(9);
        await(() -> rv.getAdapter().getItemCount() == 13);
        rv.scrollToPosition(12);
        // The holder for position 12 exists only after the RecyclerView has laid it out, so the
        // test waits for it before clicking.
        await(() -> rv.findViewHolderForAdapterPosition(12) != null);
        rv.findViewHolderForAdapterPosition(12).itemView.performClick();
        Intent detail = next(AnnouncementDetailActivity.class);
        // Reaching the end again loads nothing more, so 13 is the full list.
        assertEquals(13, rv.getAdapter().getItemCount());

        // The detail intent is passed to buildActivity so its extras reach the new activity.
        AnnouncementDetailActivity shown = Robolectric.buildActivity(AnnouncementDetailActivity.class, detail).setup().get();
        assertEquals("新年致辞|2025-01-01|感谢全体员工的辛勤付出。", text(shown.getWindow().getDecorView(), R.id.tv_name, R.id.tv_date, R.id.tv_detail));
    }

    @Test
    public void advertShowsItsNameAndImagePlaceholder() {
        // The cached advert list holds two records; the page shows the one whose advertId matches
        // the id extra, here A2.
        putPref("ad_info", "{\"records\":[{\"advertId\":\"A1\",\"advertName\":\"安全生产月\",\"advertImage\":\"http://127.0.0.1:9/A1.png\"},"
                + "{\"advertId\":\"A2\",\"advertName\":\"绿色作业倡议\",\"advertImage\":\"http://127.0.0.1:9/A2.png\"}],\"total\":2}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertActivity.class).putExtra("id", "A2");
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, intent).setup().get();
        assertEquals("绿色作业倡议", ((TextView) advert.findViewById(R.id.tv_title)).getText().toString());
        // The address is a closed port, so Glide ends on the error placeholder.
        ImageView image = advert.findViewById(R.id.iv_advert);
        await(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.imageloaderror);
    }

    @Test
    public void signCountsTodayAndNeedsAProject() {
        putPref("access_token", "seed-token");
        // Without an rptDataId extra, signing is refused with a toast, and no dialog opens and the
        // screen stays.
        SignActivity none = Robolectric.buildActivity(SignActivity.class).setup().get();
        none.findViewById(R.id.btn_sign).performClick();
        assertEquals("暂无进行中的工程", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(none.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("rptDataId", "P1001");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        // tv_today shows the ISO date, for example 2025-06-01.
        assertEquals(LocalDate.now().toString(), ((TextView) sign.findViewById(R.id.tv_today)).getText().toString());
        sign.findViewById(R.id.btn_sign).performClick();
        await(sign::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // A one-element array lets the anonymous listener store its result in a local the lambda
        // below can read.
        String[] report = new String[1];
        // substring(0, 7) keeps the year and month, so 2025-06-01 becomes 2025-06.
        WorkModel.getSignReport(LocalDate.now().toString().substring(0, 7), new BaseModelListener() {
            @Override
            public void onSuccess(String success) {
                report[0] = success;
            }

            @Override
            public void onFail(String message) {
                report[0] = message;
            }
        });
        await(() -> report[0] != null);
        // The two are compared as parsed JSON objects, so key order and spacing do not matter.
        assertEquals(JSON.parseObject("{\"daysOfAttendance\":5,\"daysOnDuty\":6,\"absenceFromDuty\":1,\"late\":1,\"leaveEarly\":1}"),
                JSON.parseObject(report[0]));
    }
}
