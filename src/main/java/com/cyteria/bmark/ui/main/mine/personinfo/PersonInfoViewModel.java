/*
 * Keeps the personal-info edit toggle. editState starts false, meaning read-only, and edit(state)
 * posts the new value, which observers then receive on the main thread.
 */
package com.cyteria.bmark.ui.main.mine.personinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.base.BaseViewModel;

public class PersonInfoViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> editState = new MutableLiveData<>(false);

    public PersonInfoViewModel(@NonNull Application application) {
        super(application);
    }


    public void edit(boolean state){
        editState.postValue(state);
    }
}
