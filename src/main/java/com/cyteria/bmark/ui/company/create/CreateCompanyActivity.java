/*
 * Form for naming a new company, bound to CreateViewModel. The create button is enabled only while
 * the trimmed company name is non-empty. When createState turns true, createSucc opens the
 * completion screen and finishes the tracked activities, so back cannot return to the form or the
 * earlier bind and choice screens.
 */
package com.cyteria.bmark.ui.company.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cyteria.bmark.AppManager;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.databinding.ActivityCreateCompanyBinding;
import com.cyteria.bmark.ui.company.complete.CreateCompleteActivity;

public class CreateCompanyActivity extends BaseActivity<ActivityCreateCompanyBinding, CreateViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this,true);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initView() {

        dataBinding.title.tvTitle.setText(R.string.create_company);

        // The application factory is needed because CreateViewModel's constructor takes the
        // Application.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(CreateViewModel.class);
        viewModel.attachLoading(loadingState);

        dataBinding.setVm(viewModel);


        viewModel.companyName.observe(this, name -> {
            // companyName starts as "", so trim() has a value on the first call; trimming keeps a
            // name made only of spaces from enabling the button.
            dataBinding.btnCreateCompany.setEnabled(!TextUtils.isEmpty(name.trim()));
        });

        viewModel.createState.observe(this, state -> {
            if(state){
                createSucc();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        finish();
    }

    public void createSucc() {
        startActivity(new Intent(this, CreateCompleteActivity.class));
        // The completion screen is started first, then the tracked activities are finished.
        AppManager.getInstance().finishAllActivity();
    }
}
