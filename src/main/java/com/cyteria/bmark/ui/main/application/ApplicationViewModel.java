/*
 * Holds the LiveData state behind an application home screen. It covers a two-step fetch of the
 * current work's details, a date header, three fetches that cache raw server JSON in
 * SharedPreferences and signal when done, and click handlers that open in-app web pages.
 * getProject should run first, because it fills the rptDataId and workId fields inherited from
 * BaseViewModel, which getBaseInfo and the click handlers read. The fetch callbacks that call
 * setValue must arrive on the main thread; the caching fetches use postValue instead.
 */
package com.cyteria.bmark.ui.main.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.DateUtils;
import com.cyteria.lib_core.util.StringUtils;

public class ApplicationViewModel extends BaseViewModel {

    public ApplicationViewModel(@NonNull Application application) {
        super(application);

    }
    /**
     * Completion flags that getApp, getAnnouncementInfo and getAdvertInfo post as true once their
     * response is cached; nothing in this class sets them back to false.
     */
    MutableLiveData<Boolean> getAppState = new MutableLiveData<>();
    MutableLiveData<Boolean> getAnnouncementState = new MutableLiveData<>();
    MutableLiveData<Boolean> getAdvertState = new MutableLiveData<>();
    public MutableLiveData<String> week=new MutableLiveData<>();
    public MutableLiveData<String> dateStr=new MutableLiveData<>();
    /**
     * 井别
     */
    public MutableLiveData<String> wellType = new MutableLiveData<>();
    /**
     * 作业名称
     */
    public MutableLiveData<String> workName = new MutableLiveData<>();
    /**
     * 作业类型
     */
    public MutableLiveData<String> workTypeName = new MutableLiveData<>();
    /**
     * 井名称
     */
    public MutableLiveData<String> wellName  = new MutableLiveData<String>();
    /**
     * 作业区
     */
    public MutableLiveData<String> workArea = new MutableLiveData<>();
    /**
     * 队伍名称
     */
    public MutableLiveData<String> teamName  = new MutableLiveData<String>();

    public MutableLiveData<String> username= new MutableLiveData<>();
    public void  getUserInfo(){
        // If the stored user_name comes back null, string concatenation shows the word null after
        // the label.
        username.setValue("填  报  人:"+SharedPreferencesUtils.getString(App.getContext(),"user_name"));
    }

    /**
     * First step of the work chain. It sends the current rptDataId, stores the raw well, org and
     * team names, replaces rptDataId and workId with the reply's values, then calls getBaseInfo.
     * Area and team are stored without labels because getBaseInfo prepends them.
     */
    void getProject(){
        ApplicationModel.getCurrentWorkInfo(rptDataId, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject baseInfo = JSONObject.parseObject(str);
                    wellName.setValue(baseInfo.getString("wellName"));
                    workArea.setValue(baseInfo.getString("orgName"));
                    teamName.setValue(baseInfo.getString("constructionTeamName"));
                    // Setting username to its own value only re-notifies observers, since LiveData
                    // dispatches on every setValue.
                    username.setValue(username.getValue());
                    rptDataId = baseInfo.getString("rptDataId");
                    workId = baseInfo.getString("workId");
                    getBaseInfo();
                }catch (Exception e){
                    getBaseInfo();

                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);

            }
        });
    }
    void getDayInfo(){
        week.setValue(DateUtils.getWeekByDate(DateUtils.getCurrentDate("yyyy-MM-dd"),"yyyy-MM-dd"));
        dateStr.setValue(DateUtils.getCurrentDate("MM月dd日"));
    }

    /**
     * Second step of the work chain, requiring both workId and rptDataId to be non-blank. On
     * success, labels are prepended to whatever workArea and teamName currently hold, so they must
     * still hold getProject's unlabelled values when this runs.
     */
    void getBaseInfo(){
        if (StringUtils.isNotBlank(workId)&&StringUtils.isNotBlank(rptDataId)){
            ApplicationModel.getWorkInfo(workId, rptDataId,new BaseModelListener() {
                @Override
                public void onSuccess(String str) {
                    try {
                        JSONObject baseInfo = JSON.parseObject(str);
                        wellType.setValue("井        别:" + baseInfo.getString("wellTypeName"));
                        workName.setValue(baseInfo.getString("workContentName"));
                        workTypeName.setValue("作业类型:" + baseInfo.getString("workTypeName"));
                        // wellName is re-set unchanged just to notify observers again; unlike area
                        // and team it gets no label.
                        wellName.setValue(wellName.getValue());
                        workArea.setValue("作  业  区:" + workArea.getValue());
                        teamName.setValue("队伍名称:" + teamName.getValue());
                        username.setValue(username.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("作业基础信息拉取失败");
                    }
                }

                @Override
                public void onFail(String error) {
                    // On failure only the team, well type and work name become placeholders;
                    // wellName and workArea keep the raw values from getProject.
                    teamName.setValue( "队伍名称");
                    wellType.setValue("井    别" +
                            "：");
                    workName.setValue("暂无作业");
                    ToastUtils.showShortToast(error);
                }
            });
            }else{
            // Reached when either id is blank, for example before getProject has filled them or
            // when its reply lacked them; no request is sent.
            wellType.setValue("井    别" +
                    "：");
            workName.setValue("暂无作业");
        }
    }

    /**
     * No parsing happens on success. The raw response string is cached under app_info and
     * getAppState is posted true, so the catch only covers failures while storing or posting.
     */
    void getApp(){
    ApplicationModel.getAppInfo(new BaseModelListener() {
        @Override
        public void onSuccess(String str) {
            try {

                SharedPreferencesUtils.put(App.getContext(), "app_info",str);
                getAppState.postValue(true);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortToast("应用数据解析错误");
            }
        }

        @Override
        public void onFail(String error) {
            ToastUtils.showShortToast(error);
        }
    });
}
    void getAnnouncementInfo(){
        // Same caching pattern as getApp, storing under announce_info and posting
        // getAnnouncementState.
        ApplicationModel.getAnnouncementInfo(1,5,new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {

                    SharedPreferencesUtils.put(App.getContext(), "announce_info",str);
                    getAnnouncementState.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }
    /**
     * Same caching pattern, storing under ad_info and posting getAdvertState.
     */
    void getAdvertInfo(){
        ApplicationModel.getAdvertInfo(new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {

                    SharedPreferencesUtils.put(App.getContext(), "ad_info",str);
                    getAdvertState.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * Each click handler builds a page address from a fixed base, a route, the cached access_token
     * and, where the page needs them, rptDataId and workId. It then passes the address and
     * rptDataId to gotoWeb. Values are concatenated without encoding, so an unset id appears as
     * rptDataId=null.
     */
    public void clickProject(){
        String  pageurl="https://203.0.113.7:3311/h5/#/projectDetail?token="+ SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&rptDataId="+rptDataId;
        gotoWeb(pageurl, rptDataId);
    }
    public void clickProcess(){
        String  pageurl="https://203.0.113.7:3311/h5/#/processList?token="+ SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&rptDataId="+rptDataId;
        gotoWeb(pageurl, rptDataId);
    }
    /**
     * The work-list and create-project pages take only the token, though rptDataId is still passed
     * to gotoWeb.
     */
    public void clickProjectList(){
        String  pageurl="https://203.0.113.7:3311/h5/#/workList?token="+ SharedPreferencesUtils.getString(App.getContext(),"access_token");
        gotoWeb(pageurl, rptDataId);
    }
    public void creatProject(){
        String  pageurl="https://203.0.113.7:3311/h5/#/createProject?token="+ SharedPreferencesUtils.getString(App.getContext(),"access_token");
        gotoWeb(pageurl, rptDataId);
    }

    public void clickConstructionPractice(){
        String  pageurl="https://203.0.113.7:3311/h5/#/constructionMethod?token="+SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&rptDataId="+rptDataId+"&workId="+workId;
        gotoWeb(pageurl, rptDataId);
    }
    public void clickSafetyRisk(){
        String  pageurl="https://203.0.113.7:3311/h5/#/risk?token="+SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&rptDataId="+rptDataId+"&workId="+workId;
        gotoWeb(pageurl, rptDataId);
    }
    /**
     * Both time-management handlers open the same route and differ only in targetType, quality or
     * risk.
     */
    public void clickTimeManagement_Quality(){
        String  pageurl="https://203.0.113.7:3311/h5/#/timeManagementList?token="+SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&targetType=quality";
        gotoWeb(pageurl, rptDataId);
    }
    public void clickTimeManagement_Risk(){
        String  pageurl="https://203.0.113.7:3311/h5/#/timeManagementList?token="+SharedPreferencesUtils.getString(App.getContext(),"access_token")+"&targetType=risk";
        gotoWeb(pageurl, rptDataId);
    }




}
