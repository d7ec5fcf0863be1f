/*
 * Holds view model state shared by screens: a loading flag that a screen can swap for its own, ids
 * passed on to the web screen, and phone and SMS code as LiveData. gotoWeb opens WebViewActivity
 * with the url and an rptDataId, which by default is the field of that name.
 */
package com.cyteria.bmark.base;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyteria.bmark.ui.h5.WebViewActivity;

public class BaseViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public String rptDataId;
    public String workId;
    private final MutableLiveData<String> mobilephone = new MutableLiveData<>();
    /**
     * mobilephone starts with no value, while smscode starts as an empty string.
     */
    private final MutableLiveData<String> smscode = new MutableLiveData<>("");

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces the field itself, so observers of the previous object no longer see changes made
     * through loading.
     */
    public void attachLoading(MutableLiveData<Boolean> loading) {
        this.loading = loading;
    }

    public MutableLiveData<String> getMobilephone() {
        return mobilephone;
    }

    public MutableLiveData<String> getSmscode() {
        return smscode;
    }

    public void gotoWeb(String url) {
        gotoWeb(url, rptDataId);
    }

    public void gotoWeb(String url, String rptDataId) {
        Intent intent = new Intent(getApplication(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("rptDataId", rptDataId);
        // The activity is started from the application context, which is not an activity, so
        // Android requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public void onAppMenuClick(String appUri) {
        gotoWeb(appUri);
    }
}
