package com.cyteria.bmark.ui.h5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.AppTest;
import com.cyteria.bmark.R;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BridgeAndUploadTest extends AppTest {
    /**
     * The order must match the order the activity requests them in, since assertArrayEquals
     * compares arrays element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Filled by onMessage only after the test registers itself on the default EventBus.
     */
    private final List<MessageWrap> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageWrap message) {
        posted.add(message);
    }

    /** Started as from the splash: the app page signs in and hands its token over. */
    private WebViewActivity open() throws Exception {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        send(activity, "https://webapp.example/#/login", "saveToken", "seed-token");
        return activity;
    }

    /** The page at pageUrl sends a bridge message (Robolectric's getUrl follows every loadUrl, so the page is loaded first). */
    private static void send(WebViewActivity activity, String pageUrl, String handler, String data) throws Exception {
        BridgeWebView web = activity.findViewById(R.id.webview);
        web.loadUrl(pageUrl);
        JSONObject message = new JSONObject();
        message.put("handlerName", handler);
        message.put("data", data);
        message.put("callbackId", "cb_" + handler);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://" + URLEncoder.encode(message.toJSONString(), "UTF-8"));
    }

    /**
     * Takes the text between the first '(' and the last ')', so javascript:f({"a":1}) yields
     * {"a":1}; the assertion message shows the URL when it is not JavaScript.
     */
    private static JSONObject reply(WebViewActivity activity) {
        String js = shadowOf((BridgeWebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:"));
        return JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    @Test
    public void appPageHandlersAnswerAndForeignPagesAreIgnored() throws Exception {
        WebViewActivity activity = open();
        EventBus.getDefault().register(this);
        send(activity, "https://webapp.example/#/home", "isAndroid", "");
        assertEquals("yes", reply(activity).getString("responseData"));
        send(activity, "https://webapp.example/#/home", "saveToken", "page-token");
        assertEquals("page-token", pref("access_token"));
        // A certificate without a url gives an error toast, and one with a url opens an
        // ACTION_VIEW intent on that address.
        send(activity, "https://webapp.example/#/home", "sendCertificate", "{\"id\":\"c1\"}");
        assertEquals("文件链接错误，无法查看证书！", ShadowToast.getTextOfLatestToast());
        send(activity, "https://webapp.example/#/home", "sendCertificate", "{\"id\":\"c9\",\"url\":\"https://webapp.example/cert/c9.pdf\"}");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://webapp.example/cert/c9.pdf", view.getDataString());

        // A message from another origin is ignored, so the token stays page-token.
        send(activity, "https://other.example/", "saveToken", "foreign-token");
        assertEquals("page-token", pref("access_token"));

        // The callback handler posts a type-1 MessageWrap and finishes the activity; the latest
        // toast is still the certificate error, so it shows no toast of its own.
        send(activity, "https://webapp.example/#/list", "callback", "{\"rptDataId\":\"P1002\",\"projectName\":\"p\"}");
        assertEquals(1, posted.get(posted.size() - 1).message_type);
        assertTrue(activity.isFinishing());
        assertEquals("文件链接错误，无法查看证书！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPictureIsUploadedCheckedAndReported() throws Exception {
        // Permissions are granted first so the picker sheet opens at once;
        // cameraAndFileUploadsAndTheirFailures shows the other case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WebViewActivity activity = open();
        // With idCard added after sampleFiles the reply carries a verifyResult; with sampleFiles
        // alone, later in this test, verifyResult is null.
        send(activity, "https://webapp.example/#/form", "getImage", "sampleFiles,idCard");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.update_head_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());

        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked PNG is returned as a file Uri, as a gallery result would be.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("文件上传成功！", ShadowToast.getTextOfLatestToast());
        JSONObject result = JSON.parseObject(reply(activity).getString("responseData"));
        assertEquals(true, result.getBoolean("succeed"));
        assertEquals("身份证核验通过", JSON.parseObject(result.getString("verifyResult")).getString("msg"));
        assertEquals("jpg", result.getString("fileType"));
        assertTrue(result.getString("url").contains(result.getString("fileName")));

        // Clearing the toasts makes awaitToast wait for a new upload message rather than match the
        // earlier identical one.
        ShadowToast.reset();
        send(activity, "https://webapp.example/#/form", "getFile", "sampleFiles");
        pickDoc(activity, "daily report");
        awaitToast("文件上传成功！");
        assertNull(JSON.parseObject(reply(activity).getString("responseData")).get("verifyResult"));
    }

    /**
     * Writes the content to report.txt and answers the pending picker request with it under
     * SELECTED_DOCS. A getFile message must come first, since this reads the next result request
     * the activity started.
     */
    private static void pickDoc(WebViewActivity activity, String content) throws Exception {
        File doc = new File(activity.getCacheDir(), "report.txt");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(content.getBytes("UTF-8"));
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(doc.getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_DOCS", paths));
    }

    @Test
    public void cameraAndFileUploadsAndTheirFailures() throws Exception {
        WebViewActivity activity = open();
        send(activity, "https://webapp.example/#/form", "getImage", "sampleFiles");
        // Without permissions no sheet opens; the three permissions are requested instead, in this
        // order.
        assertNull(ShadowDialog.getLatestDialog());
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        send(activity, "https://webapp.example/#/form", "getImage", "sampleFiles");
        ShadowDialog.getLatestDialog().findViewById(R.id.update_head_camera).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera result carries no data, so the picture is written beforehand to the file
        // named by WebViewActivity.pic_name in the external cache.
        try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(), WebViewActivity.pic_name))) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        awaitToast("文件上传成功！");
        assertEquals(true, JSON.parseObject(reply(activity).getString("responseData")).getBoolean("succeed"));

        send(activity, "https://webapp.example/#/form", "getFile", "sampleFiles");
        ShadowToast.reset();
        // An empty document makes the upload fail; the reply is the plain text 上传失败！ and the
        // dialog is closed.
        pickDoc(activity, "");
        awaitToast("文件上传失败！");
        assertEquals("上传失败！", reply(activity).getString("responseData"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // With an expired token the upload fails, and the reply sets needLogin so the page can ask
        // for sign-in.
        putPref("access_token", "expired-token");
        send(activity, "https://webapp.example/#/form", "getFile", "sampleFiles");
        ShadowToast.reset();
        pickDoc(activity, "daily report");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文件上传失败！", ShadowToast.getTextOfLatestToast());
        JSONObject failed = JSON.parseObject(reply(activity).getString("responseData"));
        assertEquals(false, failed.getBoolean("succeed"));
        assertEquals(true, failed.getBoolean("needLogin"));
    }
}
