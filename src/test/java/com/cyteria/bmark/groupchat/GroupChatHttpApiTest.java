/*
 * Calls each group-chat HttpApi method against the test backend as the seed user and checks the
 * data each reply carries. Helpers unwrap a reply, insisting on code 0, and reduce member or group
 * lists to comma-joined names or discussion ids. A discussion created midway is extended by two
 * calls and read back. Finally the shared KJHttp client is destroyed and must be rebuilt on the
 * next call.
 */
package com.cyteria.bmark.groupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.groupchat.http.HttpApi;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.Test;
import org.kymjs.kjframe.KJHttp;
import org.robolectric.RuntimeEnvironment;

public class GroupChatHttpApiTest extends AppTest {

    /**
     * Fails with the whole reply text as the message unless code is 0, then returns its data field
     * untyped.
     */
    private static Object data(Consumer<AppHttpCallBack> request) {
        String text = answer(request);
        JSONObject body = JSON.parseObject(text);
        assertEquals(text, 0, body.getIntValue("code"));
        return body.get("data");
    }

    /**
     * Accepts a bare array, or an object holding one under records, or under members when records
     * is absent.
     */
    private static String names(Object members) {
        JSONArray list = members instanceof JSONArray ? (JSONArray) members : ((JSONObject) members).getJSONArray(
                ((JSONObject) members).containsKey("records") ? "records" : "members");
        return list.stream().map(m -> ((JSONObject) m).getString("name")).collect(Collectors.joining(","));
    }

    private static String groups(Object list) {
        return ((JSONArray) list).stream().map(g -> ((JSONObject) g).getString("discussionId")).collect(Collectors.joining(","));
    }

    @Test
    public void everyCallReachesTheBackendAndAnswersTheCallback() {
        putPref("access_token", "seed-token");
        putPref("user_id", "10001");
        putPref("tenant_id", "1001");
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(2, ((JSONObject) data(HttpApi::qryNoteNum)).getIntValue("noteNum"));
        assertEquals("李娜,王强,陈静,艾明", names(data(c -> HttpApi.qryLinkUsers(1, c))));
        assertEquals("张伟,李娜,王强,陈静,艾明,赵磊,孙悦,黄海", names(data(c -> HttpApi.qryAllChatList(context, c))));
        assertTrue(names(data(c -> HttpApi.qryCompanyList(context, c))).startsWith("张伟,李娜,王强,陈静,赵磊,孙悦,艾明,黄海"));
        assertEquals("D1001", groups(data(c -> HttpApi.qryMyGroupList(context, c))));
        assertEquals("李娜", ((JSONObject) data(c -> HttpApi.qryChatUserInfo(context, "10002", c))).getString("name"));
        assertEquals("张伟,李娜,王强", names(data(c -> HttpApi.qryGroupChatUserInfo(context, "D1001", c))));

        // The reply lists the creator before the two invited users.
        JSONObject created = (JSONObject) data(c -> HttpApi.addDiscussion(context, 2, null, "10005,10006", "修井讨论", c));
        String id = created.getString("discussionId");
        assertEquals("修井讨论:张伟,赵磊,孙悦", created.getString("discussionName") + ":" + names(created));
        // The new discussion appears after the existing one in the user's list.
        assertEquals("D1001," + id, groups(data(HttpApi::qryChatGroupListByUserId)));
        assertEquals("张伟,赵磊,孙悦,黄海", names(data(c -> HttpApi.addUserToGroup(context, id, "10008", c))));
        // Only code 0 is checked here; the member read that follows shows the added user at the
        // end.
        data(c -> HttpApi.addDiscussionUser(2, id, "10003", "修井讨论", c));
        assertEquals("张伟,赵磊,孙悦,黄海,王强", names(data(c -> HttpApi.qryGroupChatUserInfo(context, id, c))));

        // After destroy drops the client, the next request must still succeed, and it must use a
        // new KJHttp instance.
        KJHttp before = HttpApi.getKJHttp();
        HttpApi.destroy();
        assertEquals(2, ((JSONObject) data(HttpApi::qryNoteNum)).getIntValue("noteNum"));
        assertNotSame(before, HttpApi.getKJHttp());
    }
}
