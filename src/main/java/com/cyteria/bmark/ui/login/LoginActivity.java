/*
 * A screen whose only action, login, starts WebViewActivity. initView and initData do nothing, so
 * the layout alone defines what is shown.
 */
package com.cyteria.bmark.ui.login;

import android.content.Intent;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityLoginBinding;
import com.cyteria.bmark.ui.h5.WebViewActivity;

/** Shown after logout: signing in happens in the web app. */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    public void login(View view) {
        startActivity(new Intent(this, WebViewActivity.class));
    }
}
