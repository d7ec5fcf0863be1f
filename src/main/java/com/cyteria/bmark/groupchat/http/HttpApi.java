/*
 * Wraps the app's server calls on one lazily created KJHttp client. Each method builds a full URL
 * from SERVICE_IP and a path, fills HttpParams and passes the callback to the client; results
 * arrive only through the AppHttpCallBack. Two request styles appear. JSON POSTs send the common
 * parameter map from BaseHttpParams plus call-specific entries. GETs send query parameters and a
 * bearer token read from shared preferences under "access_token". destroy drops the client, and
 * the next getKJHttp call builds a new one.
 */
package com.cyteria.bmark.groupchat.http;

import android.content.Context;

import com.cyteria.bmark.groupchat.base.AppHttpCallBack;
import com.cyteria.bmark.groupchat.base.BaseHttpParams;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.MapsToJson;

import java.util.Map;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

public class HttpApi {
    /**
     * volatile makes double-checked locking work, so other threads see only a fully configured
     * client.
     */
    private static volatile KJHttp mKjHttp;
    /**
     * Read once when the class loads, from a system property with a fallback; every request path
     * is appended to it.
     */
    private final static String SERVICE_IP = System.getProperty("bmark.server", "https://api.server.example");

    public static KJHttp getKJHttp() {
        // The unlocked first check skips synchronization once the client exists; the second check
        // stops two threads from both creating it.
        if (mKjHttp == null) {
            synchronized(KJHttp.class) {
                if (mKjHttp == null) {
                    mKjHttp = new KJHttp();
                    HttpConfig config = new HttpConfig();
                    config.cacheTime = 0;
                    // TIMEOUT is assigned through the class, not the config instance, so the 20000
                    // value applies to every HttpConfig.
                    HttpConfig.TIMEOUT = 20 * 1000;
                    mKjHttp.setConfig(config);
                }
            }
        }
        return mKjHttp;
    }

    public static void destroy() {
        // Needs a client created by an earlier getKJHttp call; after it, the next request creates
        // and configures a fresh client.
        mKjHttp.destroy();
        mKjHttp = null;
    }

    /**
     * 查询留言板消息数目
     */
    public static void qryNoteNum(AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/mobile/project/qryNoteNum.do";
        HttpParams param = new HttpParams();
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        // The JSON body is the common map alone, with no call-specific entries.
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }

    /**
     * 查询所有可以聊天的用户
     */
    public static void qryLinkUsers(int projectId,AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/mobile/chat/qryLinkUsers.do";
        HttpParams param = new HttpParams();
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        // projectId joins the common map before serialization, so it travels inside the JSON body.
        map.put("projectId",projectId);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }

    /**
     * 查询当前用户项目成员列表
     */
    public static void qryAllChatList(Context context,AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/project/member/List";
        HttpParams param = new HttpParams();
        // The token is read on each call, so a token updated in preferences is used by the next
        // request.
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        // Asks for the first page with a page size of 2000, so up to 2000 members come back in one
        // request.
        param.put("current","1");
        param.put("size","2000");
        getKJHttp().get(URL, param, callBack);
    }

    public static void qryCompanyList(Context context,AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/admin/user/info/chat";
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        param.put("current","1");
        param.put("size","2000");
        // Besides the token, this query is scoped by the tenant_id stored in preferences.
        param.put("tenantId",SharedPreferencesUtils.getString(context,"tenant_id"));
        getKJHttp().get(URL, param, callBack);
    }

    public static void qryMyGroupList(Context context,AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/mobile/chat/qryChatGroupList";
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        getKJHttp().get(URL, param, callBack);
    }

    /**
     * 查询聊天用户详情
     * @param chatUserId 聊天用户id
     */
    public static void qryChatUserInfo(Context context, String chatUserId, AppHttpCallBack callBack) {
        // chatUserId is sent twice, in the path and as the id query parameter; for example, "42"
        // gives SERVICE_IP + "/admin/user/42".
        String URL = SERVICE_IP + "/admin/user" + "/" + chatUserId;
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        param.put("id",chatUserId);
        getKJHttp().get(URL, param, callBack);
    }

    /**
     * 查询聊天群组详情
     * @param discussionId 群组id
     */
    public static void qryGroupChatUserInfo(Context context, String discussionId, AppHttpCallBack callBack) {
        // As with user details, the id appears both as the last path segment and as a query
        // parameter.
        String URL = SERVICE_IP + "/mobile/chat/getDiscussionMembers" + "/" + discussionId;
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        param.put("discussionId",discussionId);
        getKJHttp().get(URL, param, callBack);
    }

    /**
     * 添加用户到讨论组
     */
    public static void addUserToGroup(Context context,String discussionId,String userId,AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/mobile/chat/addDiscussionMember";
        HttpParams param = new HttpParams();
        // Unlike the older JSON calls, this POST sends both the bearer token header and the JSON
        // body.
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        map.put("discussionId",discussionId);
        // The single userId string is sent unchanged under the key "userIds".
        map.put("userIds",userId);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }

    /**
     * 创建讨论组
     */
    public static void addDiscussion(Context context,int projectId, String discussionId, String userList, String discussionName, AppHttpCallBack callBack) {
        String URL = SERVICE_IP + "/mobile/chat/addDiscussion";
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(context,"access_token"));
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        map.put("projectId",projectId);
        map.put("discussionId",discussionId);
        // Members go under "userIdList" here, while addDiscussionUser uses "userList".
        map.put("userIdList",userList);
        map.put("discussionName",discussionName);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }

    /**
     * 查询我的群聊
     */
    public static void qryChatGroupListByUserId(AppHttpCallBack callBack) {
        // Like qryNoteNum and qryLinkUsers, this sends no Authorization header, only the common
        // map.
        String URL = SERVICE_IP + "/mobile/chat/qryChatGroupListByUserId.do";
        HttpParams param = new HttpParams();
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }

    /**
     * 添加讨论分组
     */
    public static void addDiscussionUser(int projectId, String discussionId, String userList, String discussionName, AppHttpCallBack callBack) {
        // Unlike addDiscussion, this uses a ".do" path, sends no token header and puts members
        // under "userList".
        String URL = SERVICE_IP + "/mobile/chat/addDiscussionUser.do";
        HttpParams param = new HttpParams();
        final Map<String,Object> map = BaseHttpParams.getCommonMap();
        map.put("projectId",projectId);
        map.put("discussionId",discussionId);
        map.put("userList",userList);
        map.put("discussionName",discussionName);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(URL, param, callBack);
    }



}
