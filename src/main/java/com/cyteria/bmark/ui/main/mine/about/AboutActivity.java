/*
 * Shows a fixed title and the version name that the package manager reports for this app's own
 * package.
 */
package com.cyteria.bmark.ui.main.mine.about;

import android.content.pm.PackageManager;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityAboutBinding;

/** The app's name and its version name. */
public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("关于");
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // If the lookup throws or versionName is null, the text falls back to 未知 (unknown).
        dataBinding.tvVersion.setText("版本 " + (version == null ? "未知" : version));
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }
}
