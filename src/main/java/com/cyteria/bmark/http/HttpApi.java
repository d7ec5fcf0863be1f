/*
 * Static backend calls that share one lazily built KJHttp client. Most methods start from
 * authParams, which adds a bearer token read from preferences at call time. They then send GET,
 * POST, PUT or a JSON POST to the root from serviceIp plus a path. Answers go to the
 * AppHttpCallBack, or through toListener to a BaseModelListener. sendCode, wxBind and putFile
 * start from bare params and send no token.
 */
package com.cyteria.bmark.http;

import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * Static entry points for the app backend. Each call is asynchronous and reports through callBack
 * on the main thread; a call that takes a BaseModelListener gives it the raw answer text.
 */
public class HttpApi {
    /**
     * volatile so the double-checked creation in getKJHttp hands other threads a fully set client.
     */
    private static volatile KJHttp mKjHttp;

    /** Read on every call, so a run can point the app at another server at any time. */
    private static String serviceIp() {
        // The "bmark.server" system property, when set, replaces the default root for every later
        // call.
        return System.getProperty("bmark.server", "https://api.server.example");
    }

    public static KJHttp getKJHttp() {
        // The outer test skips locking once the client exists; the inner one stops two threads
        // from each building one.
        if (mKjHttp == null) {
            synchronized (KJHttp.class) {
                if (mKjHttp == null) {
                    KJHttp kjHttp = new KJHttp();
                    HttpConfig config = new HttpConfig();
                    config.cacheTime = 0;
                    // TIMEOUT is a static field, so the 20 000 ms value holds for every
                    // HttpConfig, not only this one.
                    HttpConfig.TIMEOUT = 20 * 1000;
                    kjHttp.setConfig(config);
                    // Published only after setup, so no thread sees a half-configured client.
                    mKjHttp = kjHttp;
                }
            }
        }
        return mKjHttp;
    }

    /** Params carrying the bearer token of the signed-in user. */
    private static HttpParams authParams() {
        HttpParams param = new HttpParams();
        // Read on each call, so a token saved by a new sign-in is used at once.
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(App.getContext(), "access_token"));
        return param;
    }

    private static HttpParams jsonParams(Object... keyValues) {
        HttpParams param = authParams();
        // true makes the JSONObject keep insertion order, so keys go out in the order passed.
        JSONObject body = new JSONObject(true);
        // Arguments alternate key and value, keys being Strings: ("name", a, "shortName", b) gives
        // {"name":a,"shortName":b}; an odd count makes keyValues[i + 1] throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        param.putJsonParams(body.toJSONString());
        return param;
    }

    /** Passes the raw answer text, or the error message, to a model listener. */
    private static AppHttpCallBack toListener(final BaseModelListener listener) {
        return new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                listener.onSuccess(String.valueOf(json));
            }

            @Override
            public void onError(int code, String strMsg) {
                // The HTTP status is dropped; only the message reaches onFail.
                listener.onFail(strMsg);
            }
        };
    }

    /**
     * 发送短信验证码；验证码放在回复的 msg 里
     * @param check 验证码用途
     */
    public static void sendCode(String check, String mobile, AppHttpCallBack callBack) {
        // Bare params: no Authorization header is sent with this request.
        HttpParams param = new HttpParams();
        param.put("mobile", mobile);
        param.put("check", check);
        getKJHttp().get(serviceIp() + "/admin/mobile/code", param, callBack);
    }

    /**
     * 手机号绑定微信并登录；回复不包外层，直接是登录信息
     */
    public static void wxBind(String mobile, String code, String smsCode, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.put("mobile", mobile);
        param.put("code", code);
        param.put("smsCode", smsCode);
        getKJHttp().post(serviceIp() + "/auth/mobile/token/wx", param, callBack);
    }

    public static void getRongToken(AppHttpCallBack callBack) {
        getKJHttp().get(serviceIp() + "/mobile/chat/getRongToken", authParams(), callBack);
    }

    /**
     * 创建企业，当前用户加入新企业
     */
    public static void createCompany(String companyName, String nCompanyName, AppHttpCallBack callBack) {
        // Body is {"name": companyName, "shortName": nCompanyName} in that order.
        getKJHttp().jsonPost(serviceIp() + "/admin/tenant/create", jsonParams("name", companyName, "shortName", nCompanyName), callBack);
    }

    /**
     * 凭企业编码加入企业
     */
    public static void joinCompany(String companyCode, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("code", companyCode);
        getKJHttp().post(serviceIp() + "/admin/tenant/join", param, callBack);
    }

    public static void getUserCompanyInfo(String tenantId, AppHttpCallBack callBack) {
        getKJHttp().get(serviceIp() + "/admin/tenant/" + tenantId, authParams(), callBack);
    }

    public static void logout(BaseModelListener callBack) {
        getKJHttp().post(serviceIp() + "/auth/token/logout", authParams(), toListener(callBack));
    }

    /**
     * 当日工作信息
     * @param workAreaCode 作业区编码（或项目 rptDataId）；为空时取全部
     */
    public static void getCurrentWorkInfo(String workAreaCode, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("workAreaCode", workAreaCode);
        getKJHttp().get(serviceIp() + "/mobile/work/current", param, callBack);
    }

    public static void getAppInfo(AppHttpCallBack callBack) {
        getKJHttp().get(serviceIp() + "/mobile/app/list", authParams(), callBack);
    }

    public static void getAnnouncementInfo(int current, int size, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        // Both go as text, e.g. page 1 of size 10 becomes "1" and "10".
        param.put("current", String.valueOf(current));
        param.put("size", String.valueOf(size));
        getKJHttp().get(serviceIp() + "/mobile/announcement/page", param, callBack);
    }

    public static void getAdvertInfo(AppHttpCallBack callBack) {
        getKJHttp().get(serviceIp() + "/mobile/advert/page", authParams(), callBack);
    }

    public static void getWorkInfoById(String workId, String rptDataId, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("workId", workId);
        param.put("rptDataId", rptDataId);
        getKJHttp().get(serviceIp() + "/mobile/work/info", param, callBack);
    }

    public static void getCurrentPJInfo(AppHttpCallBack callBack) {
        getKJHttp().get(serviceIp() + "/mobile/project/current", authParams(), callBack);
    }

    public static void getCurrentProcess(String rptDataId, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("rptDataId", rptDataId);
        getKJHttp().get(serviceIp() + "/mobile/project/process", param, callBack);
    }

    public static void getTaskCount(String rptDataId, String workId, BaseModelListener callBack) {
        HttpParams param = authParams();
        param.put("rptDataId", rptDataId);
        param.put("workId", workId);
        getKJHttp().get(serviceIp() + "/mobile/task/count", param, toListener(callBack));
    }

    /**
     * @param month yyyy-MM
     */
    public static void getWorkReport(String rptDataId, String month, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("rptDataId", rptDataId);
        param.put("month", month);
        getKJHttp().get(serviceIp() + "/mobile/report/work", param, callBack);
    }

    /**
     * @param month yyyy-MM
     */
    public static void getSignReport(String month, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("month", month);
        getKJHttp().get(serviceIp() + "/mobile/report/sign", param, callBack);
    }

    /**
     * 天气；回复 {"data":[{"wea","tem1","tem2"}]}
     * @param city 城市名，不带“市”
     */
    public static void getTem(String city, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("city", city);
        getKJHttp().get(serviceIp() + "/mobile/weather", param, callBack);
    }

    /**
     * 预上传：取得直传地址、Content-MD5 与文件地址
     * @param md5 文件内容的 32 位 MD5（十六进制）
     * @param isPublic 文件地址是否公开可读
     */
    public static void bmarkPreUploadFile(File file, long fileSize, String attachmentObjectTypeCode, String md5, boolean isPublic, AppHttpCallBack callBack) {
        // fileSize and isPublic keep their number and boolean types in the JSON body, unlike the
        // string params elsewhere.
        getKJHttp().jsonPost(serviceIp() + "/mobile/file/preUpload", jsonParams("fileName", file.getName(),
                "fileSize", fileSize, "attachmentObjectTypeCode", attachmentObjectTypeCode, "md5", md5, "isPublic", isPublic), callBack);
    }

    /**
     * 把文件原样 PUT 到预上传给出的地址；Content-Length 由文件本身决定
     */
    public static void putFile(String presignedUploadUrl, File file, String contentMD5, String mimeType, long fileSize, BaseModelListener callBack) {
        // Bare params: the upload address gets only the Content-MD5 and Content-Type given here,
        // no Authorization header.
        HttpParams param = new HttpParams();
        param.putHeaders("Content-MD5", contentMD5);
        param.putHeaders("Content-Type", mimeType);
        param.put("file", file);
        getKJHttp().put(presignedUploadUrl, param, toListener(callBack));
    }

    /**
     * 证件核验：上传过的文件才能核验；结果文字在 msg 里
     */
    public static void verifyIdentity(File file, String verifyTypeCode, String mimeType, BaseModelListener callBack) {
        HttpParams param = authParams();
        // Adds Content-Type to the token header from authParams; the file goes as a param beside
        // its name and type code.
        param.putHeaders("Content-Type", mimeType);
        param.put("verifyTypeCode", verifyTypeCode);
        param.put("fileName", file.getName());
        param.put("file", file);
        getKJHttp().post(serviceIp() + "/mobile/verify/identity", param, toListener(callBack));
    }

    /**
     * 当前用户当天在该项目签到
     */
    public static void sign(String rptDataId, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("rptDataId", rptDataId);
        getKJHttp().post(serviceIp() + "/mobile/sign", param, callBack);
    }

    public static void feedback(String content, AppHttpCallBack callBack) {
        getKJHttp().jsonPost(serviceIp() + "/mobile/feedback", jsonParams("content", content), callBack);
    }

    public static void updatePwd(String oldPwd, String newPwd, AppHttpCallBack callBack) {
        // A JSON body sent by PUT, not jsonPost; the old password goes under "password" and the
        // new under "newpassword1".
        getKJHttp().put(serviceIp() + "/admin/user/password", jsonParams("password", oldPwd, "newpassword1", newPwd), callBack);
    }
}
