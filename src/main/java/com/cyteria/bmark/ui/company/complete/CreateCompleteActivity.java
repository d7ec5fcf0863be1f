/*
 * Confirmation screen after a company is created; system back, the title's back arrow and the
 * start button all call intoMain, which opens MainActivity and finishes this screen so back from
 * main cannot return here.
 */
package com.cyteria.bmark.ui.company.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityCreateCompleteBinding;
import com.cyteria.bmark.ui.main.MainActivity;

public class CreateCompleteActivity extends BaseActivity<ActivityCreateCompleteBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_complete;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.create_company);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onBackPressed() {

        intoMain();
    }

    public void back(View view) {
        intoMain();
    }

    public void startUse(View view) {
        intoMain();
    }

    private void intoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
