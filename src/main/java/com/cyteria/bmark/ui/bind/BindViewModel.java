/*
 * Holds the bind screen's bound fields and runs its two actions. sendCode records the phone and
 * asks for an SMS, keeping the reply message in getSmscode(). next() checks the phone and code
 * formats and compares the code with that stored message. Only then does it call BindModel.doBind,
 * whose outcome goes to bindState for BindActivity to observe. sendCode must therefore have
 * succeeded before next() can pass the comparison.
 */
package com.cyteria.bmark.ui.bind;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.bmark.utils.Utils;

public class BindViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> wxcode = new MutableLiveData<>();

    public MutableLiveData<Boolean> bindState = new MutableLiveData<>(false);

    public BindViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendCode() {
        String mPhone = phone.getValue();

        // The phone is stored in the base view model's getMobilephone() before the request,
        // whether or not it succeeds.
        getMobilephone().setValue(mPhone);
        loading.postValue(true);
        BindModel.sendCode("2", mPhone, new BaseModelListener() {
            @Override
            public void onSuccess(String msg) {
                getSmscode().setValue(msg);
                loading.postValue(false);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        });
    }

    public void next() {
        String mPhone = phone.getValue();
        String mCode = code.getValue();

        if (!Utils.checkPhone(mPhone)) {
            ToastUtils.showShortToast(R.string.phone_err);
            return;
        }

        if (!Utils.checkCode(mCode)) {
            ToastUtils.showShortToast(R.string.code_err);
            return;
        }

        // Compared case-insensitively with the message that sendCode stored, so a code typed
        // before any SMS was sent cannot match.
        if (!getSmscode().getValue().equalsIgnoreCase(mCode)) {
            ToastUtils.showShortToast(R.string.smscode_err);
            return;
        }

        // Results go out through postValue, so the activity's observers run on the main thread
        // even if the callback arrives elsewhere.
        BindModel.doBind(mPhone, wxcode.getValue(),mCode, new BaseModelListener() {
            @Override
            public void onSuccess(String msg) {
                bindState.postValue(true);
                loading.postValue(false);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                bindState.postValue(false);
                loading.postValue(false);
            }
        });
    }
}
