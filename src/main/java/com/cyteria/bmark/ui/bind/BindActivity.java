/*
 * Lets the user bind a phone number by entering it and an SMS code, then routes them by the stored
 * tenant id. initView creates the view model and adds LiveData observers: two keep the send and
 * next buttons enabled only while the input is valid, and one calls next() once bindState turns
 * true. initData writes the "code" intent extra into viewModel.wxcode, so initView must have
 * created the view model first.
 */
package com.cyteria.bmark.ui.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.databinding.ActivityBindBinding;
import com.cyteria.bmark.ui.company.CreateOrJoinCompanyActivity;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.utils.Utils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;

public class BindActivity extends BaseActivity<ActivityBindBinding, BindViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this,true);

    }

    @Override
    protected void initView() {

        dataBinding.title.tvTitle.setText(R.string.bind_phone);
        // The Android view model factory is used because BindViewModel's constructor takes the
        // Application.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BindViewModel.class);

        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        // Re-runs on every change to the two-way bound phone field, so the send button follows the
        // text as it is typed.
        viewModel.phone.observe(this, phone -> {
            dataBinding.btnSendCode.setEnabled(Utils.checkPhone(phone));
        });

        viewModel.code.observe(this, code -> {
            dataBinding.btnNext.setEnabled(Utils.checkCode(code.trim()));
        });

        // bindState starts false and is posted false on failure; only true moves on, so a failed
        // bind leaves the user on this screen.
        viewModel.bindState.observe(this, state -> {
            if (state) {
                next();
            }
        });

        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // wxcode is later sent as the second argument of BindModel.doBind.
        viewModel.wxcode.setValue(intent.getStringExtra("code")); // 跳转界面时携带的参数
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind;
    }

    public void back(View view) {
        finish();
    }

    public void next() {
        //tenant_id 为空或为 1 时跳转到创建或加入企业页面，否则进入主页
        String tenant_id = SharedPreferencesUtils.getString(this, "tenant_id");
        if (tenant_id == null || tenant_id.equalsIgnoreCase("1")) {
            startActivity(new Intent(this, CreateOrJoinCompanyActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Finishing here keeps back navigation from returning to the bind screen.
        finish();
    }

}
