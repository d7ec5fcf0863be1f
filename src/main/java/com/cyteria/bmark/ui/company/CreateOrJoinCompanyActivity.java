/*
 * Offers to create or join a company; BindActivity opens it when the stored tenant id is missing
 * or "1". The create and join buttons open their screens on top of this one. The title's back
 * arrow and onBackPressed both go to back(), which opens MainActivity and finishes the tracked
 * activities. The back key itself is caught in onKeyDown and sent to exit(), which needs a second
 * press within two seconds to end the process.
 */
package com.cyteria.bmark.ui.company;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.cyteria.bmark.AppManager;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityCreateOrJoinCompanyBinding;
import com.cyteria.bmark.ui.company.create.CreateCompanyActivity;
import com.cyteria.bmark.ui.company.join.JoinCompanyActivity;
import com.cyteria.bmark.ui.main.MainActivity;
import com.cyteria.bmark.utils.ToastUtils;

public class CreateOrJoinCompanyActivity extends BaseActivity<ActivityCreateOrJoinCompanyBinding, BaseViewModel> {

    /**
     * Time of the last back press that showed the prompt; starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_or_join_company;
    }

    @Override
    protected void initView() {
        dataBinding.title.rlBg.setBackgroundResource(R.color.colorPrimary);
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        back(null);
    }

    public void back(View view) {
        startActivity(new Intent(this, MainActivity.class));
        // MainActivity is started before the tracked activities are finished, so the app lands on
        // the main screen.
        AppManager.getInstance().finishAllActivity();
    }

    public void createCompany(View view) {
        startActivity(new Intent(this, CreateCompanyActivity.class));
    }

    public void joinCompany(View view) {
        startActivity(new Intent(this, JoinCompanyActivity.class));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            exit();
            // Returning false without calling super stops the default back-key handling for the
            // key-down event.
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    private void exit(){
        // Every other tracked activity is closed on each back press, including the first,
        // prompting one.
        AppManager.getInstance().finishActivityExcept(CreateOrJoinCompanyActivity.class);
        // Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so the prompt shows
        // and exitTime becomes 10000; a second press at 11500 gives 1500, so the process exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShortToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }
}
