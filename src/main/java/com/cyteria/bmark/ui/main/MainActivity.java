/*
 * Hosts the three main tabs in one container. initView finds each fragment by its tag, or creates
 * and adds it, commits at once, then wires the radio group so that checking a button shows its
 * fragment and hides the others. An EventBus message of type 7 switches to the application tab by
 * checking its button, which runs the same listener. Registration starts in initData and ends in
 * onDestroy.
 */
package com.cyteria.bmark.ui.main;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityMainBinding;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.ui.main.application.ApplicationFragment;
import com.cyteria.bmark.ui.main.mine.MineFragment;
import com.cyteria.bmark.ui.main.work.WorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tabs 工作 / 应用 / 我的. All three fragments are added at start (the Work tab gets its apps,
 * banner and notices from ApplicationFragment's messages) and shown one at a time.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Index-aligned with fragments and with the tab buttons in showTab: 0 is work, 1 application,
     * 2 mine.
     */
    public static final String[] TAGS = {"work", "application", "mine"};
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < 3; i++) {
            // Reuses fragments the manager restored, for example after a configuration change, so
            // no tab is added twice.
            fragments[i] = fm.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new WorkFragment() : i == 1 ? new ApplicationFragment() : new MineFragment();
                ft.add(R.id.main_content, fragments[i], TAGS[i]);
            }
        }
        // commitNow attaches every fragment before showTab below shows or hides it.
        ft.commitNow();
        dataBinding.rgTab.setOnCheckedChangeListener((group, id) ->
                showTab(id == R.id.rb_app ? 1 : id == R.id.rb_mine ? 2 : 0));
        // Checking this button fires the listener, so tab 0 is shown and the others are hidden at
        // start.
        dataBinding.rbWork.setChecked(true);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        RadioButton[] tabs = {dataBinding.rbWork, dataBinding.rbApp, dataBinding.rbMine};
        for (int i = 0; i < 3; i++) {
            if (i == index) ft.show(fragments[i]); else ft.hide(fragments[i]);
            tabs[i].setTextColor(getColor(i == index ? R.color.colorPrimary : R.color.gray));
        }
        ft.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        if (message.message_type == 7) {
            dataBinding.rbApp.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
