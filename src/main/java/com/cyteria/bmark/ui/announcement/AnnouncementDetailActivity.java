/*
 * Displays one announcement from the intent extras set by AnnouncementListActivity, under a fixed
 * title. Nothing is fetched here, so the text views show only what the caller put in Name,
 * CountDate and Detail.
 */
package com.cyteria.bmark.ui.announcement;

import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityAnnouncementDetailBinding;

/** One announcement from the extras Name, CountDate and Detail. */
public class AnnouncementDetailActivity extends BaseActivity<ActivityAnnouncementDetailBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("公告详情");
        dataBinding.tvName.setText(getIntent().getStringExtra("Name"));
        dataBinding.tvDate.setText(getIntent().getStringExtra("CountDate"));
        dataBinding.tvDetail.setText(getIntent().getStringExtra("Detail"));
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }
}
