/*
 * Plays a video bundled in the app's raw resources on a full-screen splash screen, with the system
 * bars hidden. When playback completes, it opens WebViewActivity and finishes itself.
 */
package com.cyteria.bmark.ui.main.splash;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivitySplashBinding;
import com.cyteria.bmark.ui.h5.WebViewActivity;

/**
 * @Desc：闪屏页
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the decor view flags are already set when the base
        // activity's own setup runs.
        hideSystemBar();
        super.onCreate(savedInstanceState);
    }

    /**
     * 隐藏掉系统栏，全屏
     * 隐藏虚拟按键
     */
    private void hideSystemBar() {
        // Immersive sticky mode needs API 19 (KITKAT); on older devices the bars stay visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // In sticky immersive mode a swipe shows the bars only briefly, and they hide again
            // without any code here.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
    @Override
    protected void initView() {
        // Names the raw resource by its numeric ID in an android.resource URI, which VideoView can
        // open.
        String uri = "android.resource://" + getPackageName() + "/" + R.raw.splash;
        dataBinding.ivAni.setVideoURI(Uri.parse(uri));//设置视频地址
        dataBinding.ivAni.start();
        // Completion is the only way forward from this screen; finishing afterwards keeps Back
        // from returning to the splash.
        dataBinding.ivAni.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                startActivity(new Intent(SplashActivity.this, WebViewActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
