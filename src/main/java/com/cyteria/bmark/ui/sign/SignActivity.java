/*
 * Shows today's date and signs in for the id passed as the extra rptDataId. Without that id, the
 * user is told there is no project in progress; otherwise HttpApi.sign is called while the loading
 * state is on, and closeOnSuccess handles the reply.
 */
package com.cyteria.bmark.ui.sign;

import android.text.TextUtils;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivitySignBinding;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Signs the user in today for the project in the extra rptDataId. */
public class SignActivity extends BaseActivity<ActivitySignBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("签到");
        // Uses the device clock and default time zone, formatted as zero-padded year-month-day.
        dataBinding.tvToday.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }

    public void sign(View view) {
        String rptDataId = getIntent().getStringExtra("rptDataId");
        if (TextUtils.isEmpty(rptDataId)) {
            ToastUtils.showShortToast("暂无进行中的工程");
            return;
        }
        loadingState.postValue(true);
        HttpApi.sign(rptDataId, closeOnSuccess("签到成功"));
    }
}
