/*
 * Runs the settings screen. It binds a SettingViewModel to the layout, styles the title bar and
 * watches logoutState. When the view model reports a successful logout, every activity AppManager
 * tracks is finished and the login screen opens. The back icon closes only this screen, and
 * clickAbout opens the about screen.
 */
package com.cyteria.bmark.ui.main.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cyteria.bmark.AppManager;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.databinding.ActivitySettingBinding;
import com.cyteria.bmark.ui.login.LoginActivity;
import com.cyteria.bmark.ui.main.mine.about.AboutActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(SettingViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);
        dataBinding.title.tvTitle.setText("设置");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);

        // logoutState starts false, so the call made on registration does nothing; only a later
        // true value triggers the sign-out navigation.
        viewModel.logoutState.observe(this, logoutState -> {
            if (logoutState) {
                AppManager.getInstance().finishAllActivity();
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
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

    /**
     * The View parameter matches a layout click-handler signature; this screen stays open beneath
     * the about screen.
     */
    public void clickAbout(View view) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }
}
