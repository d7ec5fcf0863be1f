/*
 * Shows the online-help screen. It sets the status-bar mode, titles the shared title bar in white
 * with a white back icon, and closes the screen when that icon is tapped. The layout comes from
 * activity_help_online, and no view-model data is read here.
 */
package com.cyteria.bmark.ui.main.mine.helponline;

import android.os.Bundle;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.databinding.ActivityHelpOnlineBinding;

public class HelpOnlineActivity extends BaseActivity<ActivityHelpOnlineBinding, HelpOnlineViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this,false);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_online;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("在线帮助");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
