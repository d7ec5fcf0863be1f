/*
 * Holds LiveData for the online-help screen. phone and code start with no value and editState
 * starts at false; nothing beyond the BaseViewModel constructor is added.
 */
package com.cyteria.bmark.ui.main.mine.helponline;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.base.BaseViewModel;

public class HelpOnlineViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> editState = new MutableLiveData<>(false);

    public HelpOnlineViewModel(@NonNull Application application) {
        super(application);
    }


}
