/*
 * Drives the profile page. It binds a fragment-scoped MineViewModel to the layout, turns that view
 * model's boolean flags into a CommonDialog or activity starts, and then asks it to load tenant
 * and user info. Each observer acts only on true and then sets its flag back to false, so one
 * click causes one screen action and a re-attached observer does not repeat it. initData relies on
 * initView having already assigned viewModel.
 */
package com.cyteria.bmark.ui.main.mine;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseFragment;
import com.cyteria.bmark.databinding.FragmentMineBinding;
import com.cyteria.bmark.ui.main.mine.feedback.FeedBackActivity;
import com.cyteria.bmark.ui.main.mine.helponline.HelpOnlineActivity;
import com.cyteria.bmark.ui.main.mine.personinfo.PersonInfoActivity;
import com.cyteria.bmark.ui.main.mine.setting.SettingActivity;
import com.cyteria.bmark.weight.CommonDialog;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The provider is tied to this fragment, so the view model is kept per fragment rather
        // than shared through the activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MineViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.showDialog.observe(this,state->{
                    if (state){
                        // The dialog copies the name, company name and tenant code as they are at
                        // that moment; before getUserInfo succeeds they are still null.
                        CommonDialog commonDialog = new CommonDialog(getActivity());
                        commonDialog.setUsername(viewModel.username.getValue());
                        commonDialog.setCompanyname(viewModel.companyname.getValue());
                        commonDialog.setTenantCode(viewModel.tenantCode.getValue());
                        commonDialog.show();
                        commonDialog.refreshView();
                        // Setting false fires this observer again, and the if check ignores it.
                        viewModel.showDialog.setValue(false);
                    }

                }
        );
        // Clicking this view sets jumpPersonInfo through the view model, and the observer below
        // turns that into an activity start.
        dataBinding.touxianId.setOnClickListener(v -> viewModel.clickhead());
        viewModel.jumpPersonInfo.observe(this,state->{
            if (state){
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                getActivity().startActivity(intent);
                viewModel.jumpPersonInfo.setValue(false);
            }
        });
        viewModel.jumpHelpOnline.observe(this,state->{
            if (state){
                Intent intent = new Intent(getActivity(), HelpOnlineActivity.class);
                getActivity().startActivity(intent);
                viewModel.jumpHelpOnline.setValue(false);
            }
        });
        viewModel.jumpSetting.observe(this,state->{
            if (state){
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
                viewModel.jumpSetting.setValue(false);
            }
        });
        viewModel.jumpFeedBack.observe(this,state->{
            if (state){
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                getActivity().startActivity(intent);
                viewModel.jumpFeedBack.setValue(false);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getUserInfo();
    }
}
