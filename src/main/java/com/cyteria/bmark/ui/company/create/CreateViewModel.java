/*
 * Holds the create-company form and checks it before calling CreateModel.createCompany. Both names
 * start as "", so they are non-null when first read. Each must be non-empty, or a toast with its
 * own message shows and no request is sent. The result is posted to createState, which
 * CreateCompanyActivity observes.
 */
package com.cyteria.bmark.ui.company.create;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.utils.ToastUtils;

public class CreateViewModel extends BaseViewModel {

    public MutableLiveData<String> companyName = new MutableLiveData<>("");
    public MutableLiveData<String> nCompanyName = new MutableLiveData<>("");

    public MutableLiveData<Boolean> createState = new MutableLiveData<>(false);

    public CreateViewModel(@NonNull Application application) {
        super(application);
    }

    public void createCompany() {
        String mCompanyName = companyName.getValue();
        String mNCompanyName =nCompanyName.getValue();

        // TextUtils.isEmpty does not trim, so a name of only spaces passes here even though the
        // activity keeps the button disabled for it.
        if (TextUtils.isEmpty(mCompanyName)) {
            ToastUtils.showShortToast(R.string.create_company_err);
            return;
        }

        if (TextUtils.isEmpty(mNCompanyName)) {
            ToastUtils.showShortToast(R.string.create_company_err_name);
            return;
        }

        // Loading is raised only after both checks pass, so an early return never leaves a spinner
        // showing.
        loading.postValue(true);

        CreateModel.createCompany(mCompanyName, mNCompanyName,  new BaseModelListener() {
            @Override
            public void onSuccess(String msg) {

                loading.postValue(false);
                ToastUtils.showShortToast("公司创建成功");
                createState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
                // Posting false on failure keeps the activity on the form, because its observer
                // acts only on true.
                createState.postValue(false);
            }
        });
    }
}
