/*
 * Changes the password. submit checks that both the old and the new password were typed, then
 * sends them with HttpApi.updatePwd while the loading state is on; closeOnSuccess from the base
 * class handles the reply, using the given success message.
 */
package com.cyteria.bmark.ui.forget.update;

import android.text.TextUtils;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityUpdatePwdBinding;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.utils.ToastUtils;

/** Changes the password: the old one and the new one go to the server. */
public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("修改密码");
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }

    public void submit(View view) {
        // Unlike other inputs, the passwords are not trimmed: spaces are sent as typed, and a
        // field holding only spaces passes the empty check.
        String oldPwd = dataBinding.etOldPwd.getText().toString();
        String newPwd = dataBinding.etNewPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShortToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShortToast("请输入新密码");
            return;
        }
        loadingState.postValue(true);
        HttpApi.updatePwd(oldPwd, newPwd, closeOnSuccess("密码修改成功"));
    }
}
