/*
 * Hosts a web app in a bridge-enabled WebView and answers the page's native requests. initView
 * registers the JavaScript bridge handlers and the WebView clients, and then loadPage opens the
 * intent's url extra or the home address, or shows the no-network panel instead. A getImage or
 * getFile call from the page stores its reply callback and type codes, asks for camera and storage
 * permissions, then opens an image chooser, the camera or a file picker. onActivityResult turns
 * the pick into a File for uploadFile, which posts every outcome on EventBus, so that
 * onGetMessage, running on the main thread, answers the page and shows a toast.
 */
package com.cyteria.bmark.ui.h5;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.cyteria.bmark.App;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityWebBinding;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.http.AppHttpCallBack;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.utils.FileUtil;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.ImageUtils;
import com.cyteria.lib_core.util.StringUtils;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Uses the base activity's data binding for all views and its loadingState for the busy indicator
 * during uploads.
 */
public class WebViewActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {

    /**
     * Two request codes that onActivityResult uses to tell a returning file picker from a
     * returning image chooser or camera.
     */
    public static final int GETFILE_REQUEST_CODE = 999;
    public static final int GETIMAGE_REQUEST_CODE = 888;
    private static final int RC_CAMERA_STORAGE_PERM = 125;
    /**
     * Used as the page to load when no url extra is given, and as the reference scheme and host
     * that isAppPage compares against.
     */
    private static final String HOME_URL = "https://webapp.example";
    /**
     * URLs with this prefix are bridge messages, and they are honoured only while the current page
     * is on the home host.
     */
    private static final String BRIDGE_SCHEME = "yy://";
    private static final String[] CAMERA_AND_STORAGE = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set to 1 for the gallery and 2 for the camera by the chooser dialog, then read in
     * onActivityResult, because both sources return under the same request code. Being static, it
     * keeps its value across instances.
     */
    public static int pick_type;
    /**
     * Computed once when the class is initialized, so every camera capture in the process writes
     * to and reads from this one file name in the external cache directory.
     */
    public static final String pic_name = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

    private AlertDialog alert;
    /**
     * Holds "img" or "file", set by the bridge handler that was called. Its empty initial value
     * makes openPickerWithPermissions open nothing.
     */
    private String fileType = "";
    /**
     * Sent with the pre-upload request. It keeps this default until a getImage or getFile call
     * replaces it.
     */
    private String attachmentObjectTypeCode = "sampleFiless";
    /**
     * When it is non-blank after a successful upload, an identity verification call follows before
     * the page is answered.
     */
    private String verifyTypeCode;
    /**
     * The reply channel to the page, overwritten by each getImage, getFile or isAndroid call.
     * Upload results therefore always go to the most recent caller.
     */
    private CallBackFunction callbackfunction;
    private String cacheKey;


    /**
     * Also bound to the refresh button, so that button retries the same URL choice: the non-blank
     * url extra wins, otherwise HOME_URL.
     */
    private void loadPage() {
        if (isNetworkAvailable(this)) {
            dataBinding.webview.loadUrl(StringUtils.isNotBlank(getIntent().getStringExtra("url")) ? getIntent().getStringExtra("url") : HOME_URL);
            dataBinding.llNoNet.setVisibility(View.GONE);
            dataBinding.fm.setVisibility(View.VISIBLE);
        } else {
            //显示无网络提示界面
            dataBinding.llNoNet.setVisibility(View.VISIBLE);
            dataBinding.fm.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * The bridge handlers and the WebView client are set up before loadPage, so they are in place
     * before the first page starts loading.
     */
    @Override
    protected void initView() {
        changStatusIconCollor(true);
        initWebViewListener();

        loadPage();
    }

    /**
     * Returns true as soon as any reported network is in the CONNECTED state. A null manager or a
     * null network list counts as offline.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri home = Uri.parse(HOME_URL);
        return home.getScheme().equalsIgnoreCase(page.getScheme())
                && home.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * Extends the bridge library's client, so each override calls super to keep the bridge's own
     * handling. The extra work here is showing the progress and no-network views and filtering
     * bridge and external URLs.
     */
    private class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            dataBinding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dataBinding.progressBar.setVisibility(View.GONE);
        }

        /**
         * Any load error swaps the web frame for the no-network panel, whose refresh button calls
         * loadPage again.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            dataBinding.fm.setVisibility(View.GONE);
            dataBinding.llNoNet.setVisibility(View.VISIBLE);
        }

        /**
         * Bridge messages coming from a page outside the home host are consumed without reaching
         * the bridge, and everything else goes to the library.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl().toString().startsWith(BRIDGE_SCHEME) && !isAppPage(view.getUrl())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Bridge URLs from foreign pages are dropped first. The super call's return value is not
         * used, so the result comes only from the branches below, and each of them returns true.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(BRIDGE_SCHEME) && !isAppPage(view.getUrl())) {
                return true;
            }
            super.shouldOverrideUrlLoading(view, url);
            // A payment-app scheme is handed to an external activity. If no app can take it, a
            // dialog offers to open the download page in the browser.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    new AlertDialog.Builder(WebViewActivity.this).setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton("立即安装", (dialog, which) -> {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                            }).setNegativeButton("取消", null).show();
                }
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            }
            return true;
        }
    }

    private void initWebViewListener() {
        // Forwards the page's data as message type 3 and closes the screen. onGetMessage acts only
        // on types 1, 2, 4 and 5.
        dataBinding.webview.registerHandler("callback", (data, function) -> {
            EventBus.getDefault().post(MessageWrap.getInstance(data, 3));
            finish();
        });
//保存前端给的token
        dataBinding.webview.registerHandler("saveToken", (data, function) -> {

            // Type 4 makes onGetMessage store the data as the access token.
            EventBus.getDefault().post(MessageWrap.getInstance(data, 4));

        });

        //在线查看证书
        dataBinding.webview.registerHandler("sendCertificate", (data, function) -> {

            // Type 5 makes onGetMessage parse the data as JSON and open its url field outside the
            // app.
            EventBus.getDefault().post(MessageWrap.getInstance(data, 5));

        });


        //使用Android调启本地相机摄像头或相册获取图片
        dataBinding.webview.registerHandler("getImage", (data, function) -> {
            // The data is "typeCode" or "typeCode,verifyCode". For example, "idCard,face" sets the
            // attachment code to idCard and the verify code to face, while "idCard" alone clears
            // the verify code. Anything after the second comma is ignored.
            callbackfunction = function;
            fileType = "img";
            String[] codes = data.split(",");
            if (codes.length > 1) {
                attachmentObjectTypeCode = codes[0];
                verifyTypeCode = codes[1];
            } else {
                attachmentObjectTypeCode = data;
                verifyTypeCode = null;
            }
            //获取读写sd卡和相机权限
            requestPermissions();
        });

        //选择文件上传
        dataBinding.webview.registerHandler("getFile", (data, function) -> {
            // Takes the same data format as getImage. Only fileType differs, which makes
            // openPickerWithPermissions open the file picker instead of the image chooser.
            callbackfunction = function;
            fileType = "file";
            String[] codes = data.split(",");
            if (codes.length > 1) {
                attachmentObjectTypeCode = codes[0];
                verifyTypeCode = codes[1];
            } else {
                attachmentObjectTypeCode = data;
                verifyTypeCode = null;
            }
            //获取读写sd卡和相机权限
            requestPermissions();
        });

        // Answers at once with "yes" so the page can detect the Android host. It also replaces the
        // stored callback.
        dataBinding.webview.registerHandler("isAndroid", (data, function) -> {
            callbackfunction = function;
            callbackfunction.onCallBack("yes");
        });

        dataBinding.webview.registerHandler("callback", (data, function) -> {
            // Unregisters from EventBus before posting type 1, so this activity does not receive
            // that message itself before it finishes.
            Log.e("TAG", "js调用callback：" + data);
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(MessageWrap.getInstance(data, 1));
            finish();
        });

        // Bridge messages sent without a handler name go to the library's default handler.
        dataBinding.webview.setDefaultHandler(new DefaultHandler());


        dataBinding.webview.getSettings().setJavaScriptEnabled(true);
        dataBinding.webview.getSettings().setSupportZoom(true);
        dataBinding.webview.getSettings().setBuiltInZoomControls(true);
        dataBinding.webview.getSettings().setUseWideViewPort(true);
        dataBinding.webview.getSettings().setDomStorageEnabled(true);
        dataBinding.webview.getSettings().setDatabaseEnabled(true);
        dataBinding.webview.setVerticalScrollbarOverlay(true);
//允许使用Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie control is an API 21 method, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(dataBinding.webview, true);
        }
        //启用调试
        WebView.setWebContentsDebuggingEnabled(true);

        //网页加载进度在进度条中显示
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar and the percentage label are hidden. Otherwise both track the
                // value, so a progress of 42 sets the bar to 42 and the label to "42%".
                if (newProgress == 100) {
                    dataBinding.progressBar.setVisibility(View.GONE);
                    dataBinding.tvLoading.setVisibility(View.GONE);
                } else {
                    dataBinding.progressBar.setVisibility(View.VISIBLE);
                    dataBinding.tvLoading.setVisibility(View.VISIBLE);
                    dataBinding.progressBar.setProgress(newProgress);
                    dataBinding.tvLoading.setText(String.format("%s%%", String.valueOf(newProgress)));
                }
            }
        });

        dataBinding.webview.setWebViewClient(new MyWebViewClient(dataBinding.webview));
        // Retries the whole load, including the network check, after an error or an offline start.
        dataBinding.btnRefresh.setOnClickListener(v -> loadPage());
    }


    @Override
    protected void onDestroy() {
        //清理WebView缓存数据的代码
        WebStorage.getInstance().deleteAllData();
        dataBinding.webview.clearCache(true);
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        if (dataBinding.webview != null) {

            // Child views are removed before destroy, and any Throwable from destroy is ignored so
            // that teardown does not crash.
            dataBinding.webview.removeAllViews();

            try {
                dataBinding.webview.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    @Override
    protected void initData() {
        // Registration is needed for onGetMessage to receive upload results and messages from the
        // page. onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first, and leaves the activity only when no
        // history remains.
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * When all three permissions are granted, including when they were already held,
     * EasyPermissions runs the method annotated with RC_CAMERA_STORAGE_PERM, which opens the right
     * picker.
     */
    public void requestPermissions() {
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, RC_CAMERA_STORAGE_PERM, CAMERA_AND_STORAGE)
                        .setRationale("此功能需要您授予一些权限才能正常运行！")
                        .setPositiveButtonText("去授权")
                        .setNegativeButtonText("取消")
                        .setTheme(R.style.permissdialog)
                        .build());
    }


    /**
     * A bottom sheet with gallery, camera and cancel buttons. Picking a source records pick_type
     * before launching it, so onActivityResult knows how to read the image.
     */
    public void showImagePick() {

        View view = getLayoutInflater().inflate(R.layout.my_update_headimg, null);

        alert = new AlertDialog.Builder(this, R.style.alertdialog).create();
        // The content view is set after show(), so the dialog's own layout, installed when it is
        // first shown, does not replace it. The buttons are looked up only once that layout is in
        // place.
        alert.show();

        alert.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        alert.getWindow().setContentView(view);
        alert.getWindow().setGravity(Gravity.BOTTOM);
        alert.setCanceledOnTouchOutside(true);

        Button update_head_gallery = alert.findViewById(R.id.update_head_gallery);
        Button update_head_camera = alert.findViewById(R.id.update_head_camera);
        Button cancel_btn = alert.findViewById(R.id.cancel_btn);
        update_head_gallery.setOnClickListener(v -> {
            alert.dismiss();
            pick_type = 1;
            getPhotoFromAlum();
        });

        update_head_camera.setOnClickListener(v -> {
            alert.dismiss();
            pick_type = 2;
            getPhotoByCamere();
        });

        cancel_btn.setOnClickListener(v -> alert.dismiss());
    }


    /**
     * Allows a single file. The choice comes back to onActivityResult as the SELECTED_DOCS extra
     * under GETFILE_REQUEST_CODE.
     */
    private void getFile() {
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this, GETFILE_REQUEST_CODE);
    }

    private void getPhotoFromAlum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, GETIMAGE_REQUEST_CODE);
    }

    private void getPhotoByCamere() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        // The camera writes the full image to the cache file named by pic_name. onActivityResult
        // reads that same path instead of the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriForFile(this, new File(this.getExternalCacheDir(), pic_name)));
        startActivityForResult(intent, GETIMAGE_REQUEST_CODE);
    }

    @AfterPermissionGranted(RC_CAMERA_STORAGE_PERM)
    private void openPickerWithPermissions() {
        String[] perms = CAMERA_AND_STORAGE;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Chooses the picker from the fileType left by the last bridge call. Any other value
            // opens nothing.
            if (fileType.equalsIgnoreCase("img")) {
                this.showImagePick();
            } else if (fileType.equalsIgnoreCase("file")) {
                this.getFile();
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取", RC_CAMERA_STORAGE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what lets it call the
        // @AfterPermissionGranted method once the user grants the permissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GETIMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap = null;
                    // Gallery picks are read from the returned content URI. Camera shots are read
                    // from the cache file and rotated by the angle FileUtil reads from it. Both
                    // pass 1440 and 1080 as the size arguments.
                    if (pick_type == 1) {
                        bitmap = FileUtil.compressImageFromFile(this, data.getData(), 1440, 1080);
                    } else if (pick_type == 2) {
                        //根据图片拍照方向旋转图片
                        bitmap = ImageUtils.convertToBitmap(this.getExternalCacheDir() + "/" + pic_name, 1440, 1080);
                        int degree = FileUtil.readPictureDegree(this.getExternalCacheDir() + "/" + pic_name);
                        bitmap = FileUtil.rotaingImageView(degree, bitmap);
                    }

                    File upfile = FileUtil.getFile(bitmap);
                    uploadFile(upfile);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while decoding or converting the image reaches the page as a
                    // failed upload through message type 1.
                    EventBus.getDefault().post(MessageWrap.getInstance("上传失败！", 1));
                }
            }
        } else if (requestCode == GETFILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    ArrayList<String> docPaths = new ArrayList<>();
                    // Only the first selected path is uploaded. An exception here is only printed,
                    // so the page gets no reply.
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
                    String path = docPaths.get(0);
                    File upfile = new File(path);
                    uploadFile(upfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs in three stages: local checks, a pre-upload request that returns a presigned URL, and
     * then the PUT. Every exit clears loadingState, except the two checks below, which post type
     * 1.
     */
    private void uploadFile(File file) {
        loadingState.postValue(true);
        final long fileSize = FileUtil.getFileSize(file);
        // An empty or unreadable file stops here, before any network call.
        if (fileSize == 0) {
            ToastUtils.showShortToast("读取文件异常！");
            loadingState.postValue(false);
            EventBus.getDefault().post(MessageWrap.getInstance("上传失败！", 1));
            return;
        }
        String MD5 = FileUtil.getFile32MD5(file);
        if (StringUtils.isBlank(MD5)) {
            loadingState.postValue(false);
            EventBus.getDefault().post(MessageWrap.getInstance("上传失败！", 1));
            return;
        }
        // The size and MD5 are sent up front. The response's data object supplies the presigned
        // URL, the base64 MD5 and MIME type for the PUT, and the final fileUrl and attachId.
        HttpApi.bmarkPreUploadFile(file, fileSize, attachmentObjectTypeCode, MD5, true, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                JSONObject data = JSON.parseObject(json.toString()).getJSONObject("data");
                final String presignedUploadUrl = data.getString("presignedUploadUrl");
                final String contentMD5 = data.getString("md5Base64");
                final String mimeType = data.getString("mimeType");
                final String fileUrl = data.getString("fileUrl");
                final String attachId = data.getString("attachId");
                System.out.println(json.toString());
                // The PUT reuses the server's base64 MD5 and MIME type with the locally measured
                // size.
                HttpApi.putFile(presignedUploadUrl, file, contentMD5, mimeType, fileSize, new BaseModelListener() {
                    @Override
                    public void onSuccess(String o) {
                        loadingState.postValue(false);
                        // The parsed server data object is extended in place, so the page receives
                        // all of the server's fields plus these ones.
                        data.put("succeed", true);
                        data.put("isImage", isImage(file));
                        data.put("url", fileUrl);
                        String fileName = file.getName();
                        data.put("fileName", fileName);
                        data.put("attachId", attachId);
                        data.put("needLogin", false);
                        // Takes everything after the last dot. "scan.pdf" gives "pdf", and a name
                        // with no dot gives the whole name, because lastIndexOf returns -1 and the
                        // substring starts at 0.
                        data.put("fileType", fileName.substring(fileName.lastIndexOf(".") + 1));
                        if (StringUtils.isNotBlank(verifyTypeCode)) {
                            // loadingState is already cleared at this point. A verification
                            // failure still carries the upload data, but it is posted as type 1,
                            // so the page sees the failure path and its toast.
                            HttpApi.verifyIdentity(file, verifyTypeCode, mimeType, new BaseModelListener() {
                                @Override
                                public void onSuccess(String o) {
                                    data.put("verifyResult", o);
                                    EventBus.getDefault().post(MessageWrap.getInstance(data.toJSONString(), 2));
                                }

                                @Override
                                public void onFail(String error) {
                                    data.put("verifyResult", error);
                                    EventBus.getDefault().post(MessageWrap.getInstance(data.toJSONString(), 1));
                                }
                            });
                        } else {
                            EventBus.getDefault().post(MessageWrap.getInstance(data.toJSONString(), 2));
                        }
                    }

                    @Override
                    public void onFail(String error) {
                        loadingState.postValue(false);
                        JSONObject result = new JSONObject();
                        result.put("succeed", false);
                        result.put("isImage", false);
                        result.put("url", "");
                        result.put("fileName", file.getName());
                        result.put("attachId", "");
                        result.put("needLogin", false);
                        result.put("fileType", "");
                        EventBus.getDefault().post(MessageWrap.getInstance(result.toJSONString(), 1));
                    }
                });
            }

            @Override
            public void onError(int code, String strMsg) {
                loadingState.postValue(false);
                JSONObject result = new JSONObject();
                result.put("succeed", false);
                result.put("isImage", false);
                result.put("url", "");
                result.put("fileName", file.getName());
                result.put("attachId", "");
                result.put("fileType", "");
                // 401 and 405 from the pre-upload call set needLogin to true. Every other code
                // sets it to false.
                if (code == 401 || code == 405) {
                    result.put("needLogin", true);
                } else {
                    result.put("needLogin", false);
                }
                EventBus.getDefault().post(MessageWrap.getInstance(result.toJSONString(), 1));
            }
        });
    }


    /**
     * 消息机制接收上传结果及前端传来的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // Type 1 is a failed upload and type 2 a successful one. Both answer the page's stored
        // callback with the JSON text. Type 4 stores a token, type 5 opens a URL, and other types
        // do nothing here.
        if (message.message_type == 1) {
            callbackfunction.onCallBack(message.message);

            ToastUtils.showLongToast("文件上传失败！");
        } else if (message.message_type == 2) {
            callbackfunction.onCallBack(message.message);
            ToastUtils.showLongToast("文件上传成功！");
        } else if (message.message_type == 4) {
            String token = message.message;
            // Saved under the access_token preference key through the application context.
            SharedPreferencesUtils.put(App.getContext(), "access_token", token);
        } else if (message.message_type == 5) {
            //在线查看证书
            JSONObject urlObject = JSON.parseObject(message.message);
            // A missing url key shows an error toast. A present but blank url is skipped without a
            // toast.
            if (urlObject.containsKey("url")) {
                String url = urlObject.getString("url");
                if (StringUtils.isNotBlank(url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            } else {
                ToastUtils.showLongToast("文件链接错误，无法查看证书！");
            }

        }

    }

    /**
     * 根据文件扩展名判断文件是否为图像文件。
     *
     * @param file 需要判断的文件
     * @return boolean 返回布尔值，表示是否为图像文件
     */
    private boolean isImage(File file) {
        // 定义图像文件格式字符串
        String imgFormat = "bmp,jpg,jpeg,png,tif,gif,pcx,tga,exif,fpx,svg,psd,cdr,pcd,dxf,ufo,eps,ai,raw,WMF,webp,avif";

        // 初始化扩展名字符串
        String extension = "";

        // 获取文件名
        String fileName = file.getName();

        // 查找文件名中最后一个点的索引
        int i = fileName.lastIndexOf('.');

        // 如果有扩展名，则获取扩展名
        if (i > 0) {
            // Requires i > 0, so a name that starts with its only dot, such as ".png", counts as
            // having no extension and is not an image.
            extension = fileName.substring(i + 1);
        }

        // 如果扩展名是图像格式之一，则返回true，否则返回false
        return Arrays.asList(imgFormat.toLowerCase().split(",")).contains(extension.toLowerCase());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the superclass, so a configuration change gets the default handling.
        super.onConfigurationChanged(newConfig);
    }
}
