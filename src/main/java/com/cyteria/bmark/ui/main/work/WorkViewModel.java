/*
 * Backs a work dashboard screen by loading data through WorkModel callbacks and publishing the
 * results into LiveData fields for the UI to observe. Loading the project starts a chain: once its
 * rptDataId is known, it fetches the current process and then task counts, and in parallel the
 * monthly work report. rptDataId and workId are kept as shared state, so the project page and
 * process page actions only carry a real id after getProject has succeeded. getDayInfo runs the
 * date, location and weather steps, and it publishes to EventBus with type 5. getCommonApp builds
 * a list of up to five shortcut apps from cached app groups and click counts.
 */
package com.cyteria.bmark.ui.main.work;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyteria.bmark.App;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseRepBean;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.helper.LocationHelper;
import com.cyteria.bmark.model.AppItem;
import com.cyteria.bmark.model.AppVo;
import com.cyteria.bmark.utils.ToastUtils;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.DateUtils;
import com.cyteria.lib_core.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkViewModel extends BaseViewModel {

    /**
     * Only one location helper is kept at a time, so getDayInfo and onCleared can stop the
     * previous request before it is replaced or abandoned.
     */
    private LocationHelper mLocationHelper;

    public WorkViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each display value is held as a String label, except the two Boolean state fields, which
     * only signal that a job has finished.
     */
    public MutableLiveData<String> projectname=new MutableLiveData<>();
    public MutableLiveData<String> process=new MutableLiveData<>();
    public MutableLiveData<Boolean> getCommonAppState=new MutableLiveData();
    public MutableLiveData<Boolean> getTaskState=new MutableLiveData();
    public MutableLiveData<String> submittedCount=new MutableLiveData();
    public MutableLiveData<String> scanedCount=new MutableLiveData();
    public MutableLiveData<String> commentCount=new MutableLiveData();
    public MutableLiveData<String> zanCount=new MutableLiveData();
    public MutableLiveData<String> daysOfAttendance=new MutableLiveData();
    public MutableLiveData<String> daysOnDuty=new MutableLiveData();
    public MutableLiveData<String> absenceFromDuty=new MutableLiveData();
    public MutableLiveData<String> late=new MutableLiveData();
    public MutableLiveData<String> leaveEarly=new MutableLiveData();
    public MutableLiveData<String> week=new MutableLiveData();
    public MutableLiveData<String> dateStr=new MutableLiveData();
    public MutableLiveData<String> sky=new MutableLiveData();
    public MutableLiveData<String> tem=new MutableLiveData();
    public MutableLiveData<String> city=new MutableLiveData();

    public void getProject(){

        WorkModel.getCurrentPJInfo(new BaseModelListener() {

            @Override
            public void onSuccess(String success) {
                // Any parse failure, or a reply without a project, lands in the catch block. There
                // the placeholder labels are shown and the method returns, so no process or report
                // request goes out.
                JSONObject jsonObject;
                try {
                    jsonObject = JSONObject.parseObject(success);//解析
                    projectname.setValue(jsonObject.getString("projectName"));
                    rptDataId = jsonObject.getString("rptDataId");
                } catch (Exception e) {
                    projectname.setValue("暂无进行中的工程");
                    process.setValue("当前工序:"+"暂无");
                    return;
                }
                getProcess(rptDataId);
                // The report is always asked for the current month, formatted as a four-digit
                // year, a dash and a two-digit month.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String currtenDate = sdf.format(new Date());
                getWorkReport(rptDataId,currtenDate);
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });

    }

    public void getProcess(String pid){

        WorkModel.getCurrentProcess(pid, new BaseModelListener() {

            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject wrap = JSON.parseObject(success);
                    // workId is stored before the label is set so that getTaskCount and any later
                    // caller see the same id.
                    workId = wrap.getString("workId");
                    process.setValue("当前工序:"+(StringUtils.isEmpty(wrap.getString("processName"))?"暂无":wrap.getString("processName")));
                    getTaskCount(pid, workId);
                } catch (Exception e) {
                    // When the reply is not a JSON object, the raw reply text itself is shown
                    // after the process prefix.
                    process.setValue("当前工序:"+success);
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    public void getTaskCount(String pid, String wid){
        WorkModel.getTaskCount(pid, wid,new BaseModelListener() {

            @Override
            public void onSuccess(String success) {
                try {
                    // The result of this parse is unused. It only makes malformed text throw here,
                    // so the typed parse below is reached only for valid JSON.
                    JSON.parseObject(success);//解析
                    //默认泛型是JSONObject
                    BaseRepBean<JSONObject> model=JSON.parseObject(success, BaseRepBean.class);

                    // Task data is cached only when both code is 0 and the success flag is set.
                    // Otherwise the cache keeps whatever it held before.
                    if(model.getCode()==0&&model.isSuccess()){
                        SharedPreferencesUtils.put(App.getContext(), "task_info",model.getData().toJSONString());
                    }

                    // The state is posted even when nothing was cached, but not when parsing
                    // threw. Observers therefore learn that the request ended, not that it
                    // produced new data.
                    getTaskState.postValue(true);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    public void getWorkReport(String pid, String date){
        WorkModel.getWorkReport(pid, date, new BaseModelListener() {

            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject wrap = JSON.parseObject(success);
                    // A null or empty object resets all four counters to "0". With a non-empty
                    // object, a missing key becomes the text "null", because null is concatenated
                    // into the string.
                    if(wrap!=null&&wrap.size()!=0){
                        submittedCount.setValue(""+wrap.get("submittedCount"));
                        scanedCount.setValue(""+wrap.get("scanedCount"));
                        commentCount.setValue(""+wrap.get("commentCount"));
                        zanCount.setValue(""+wrap.get("zanCount"));
                    }else {
                        submittedCount.setValue("0");
                        scanedCount.setValue("0");
                        commentCount.setValue("0");
                        zanCount.setValue("0");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    public void getSignReport(String date){
        WorkModel.getSignReport( date, new BaseModelListener() {

            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject wrap = JSON.parseObject(success);
                    // The attendance figures follow the same rule as the work report. An empty
                    // reply shows five zeros, and an absent key shows "null".
                    if(wrap!=null&&wrap.size()!=0){
                        daysOfAttendance.setValue(""+wrap.get("daysOfAttendance"));
                        daysOnDuty.setValue(""+wrap.get("daysOnDuty"));
                        absenceFromDuty.setValue(""+wrap.get("absenceFromDuty"));
                        late.setValue(""+wrap.get("late"));
                        leaveEarly.setValue(""+wrap.get("leaveEarly"));

                    }else {
                        daysOfAttendance.setValue("0");
                        daysOnDuty.setValue("0");
                        absenceFromDuty.setValue("0");
                        late.setValue("0");
                        leaveEarly.setValue("0");
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    //获取常用功能
    public void getCommonApp(){

        // Saved click counts decide the branch. With none saved, the first five apps in group
        // order are used; otherwise the five most-clicked apps are used.
        String clickString=SharedPreferencesUtils.getString(App.getContext(), "app_click_info");

        List<AppItem> appList = new ArrayList<>();

        String appInfo=SharedPreferencesUtils.getString(App.getContext(), "app_info");
        List<AppVo> mAppVoList=JSONArray.parseArray(appInfo, AppVo.class);

        // Whole groups are added before the size is checked. For example, groups of 3 and 4 items
        // give 3 and then 7, which is cut to the first 5. A total under 5 keeps every item.
        if (StringUtils.isEmpty(clickString)) {
            for (AppVo mAppVo : mAppVoList) {
                for (AppItem app:mAppVo.getAppList()) {
                    appList.add(app);
                }
                if (appList.size() == 5) {
                    break;
                }else {
                    if(appList.size() > 5){
                        appList = appList.subList(0, 5);
                        break;
                    }
                }
            }
        }else {
            // The saved click data is read as a map from app code to click count.
            Map<String, Integer> map = (Map) JSON.parse(clickString);

            //将map.entrySet()转换成list
            List list = new ArrayList(map.entrySet());

            //通过比较器按点击次数降序排序
            Collections.sort(list, new Comparator<Map.Entry<String, Integer>>() {
                public int compare(Map.Entry<String, Integer> mapping1, Map.Entry<String, Integer> mapping2) {
                    // Comparing the second entry's value to the first's sorts the entries in
                    // descending order. For example, counts 2, 9 and 4 come out as 9, 4, 2.
                    return (mapping2.getValue()).compareTo(mapping1.getValue());
                }
            });

            if(list.size() > 5){
                list = list.subList(0, 5);
            }

            // The output follows the click ranking. Each ranked code is matched against every item
            // in every group, so a code with no matching app adds nothing. A code found in two
            // groups adds two items.
            for (Iterator it = list.iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                for (AppVo mAppVo : mAppVoList) {
                    for (AppItem app:mAppVo.getAppList()) {
                        if(entry.getKey().equals(app.getAppCode())){
                            appList.add(app);
                        }
                    }
                }
            }

        }

        // The list is round-tripped through JSON and stored under the common-use key before the
        // state is posted. Observers reading that key after the signal therefore get the new list.
        JSONArray bodyJsonArry=JSONArray.parseArray(JSON.toJSONString(appList));
        System.out.println("put常用"+bodyJsonArry);
        SharedPreferencesUtils.put(App.getContext(), "app_common_use", bodyJsonArry.toJSONString());

        // postValue is used here, so this signal may be sent from any thread.
        getCommonAppState.postValue(true);
    }

    private JSONObject info;
    //获取日期、定位与天气信息
    public void getDayInfo(){

        // The weekday is derived by formatting today's date and parsing it back with the same
        // pattern.
        week.setValue(DateUtils.getWeekByDate(DateUtils.getCurrentDate("yyyy-MM-dd"),"yyyy-MM-dd"));
        dateStr.setValue(DateUtils.getCurrentDate("MM月dd日"));

        // This first snapshot takes sky and tem from the previous weather load, which are null on
        // the first call.
        info=new JSONObject();
        info.put("week",week.getValue());
        info.put("dateStr",dateStr.getValue());
        info.put("sky",sky.getValue());
        info.put("tem",tem.getValue());

        //定位获取当前城市
        if (mLocationHelper != null) mLocationHelper.stopLocation();
        // Any earlier request is stopped before a new helper replaces it. This way repeated calls
        // do not leave older location listeners running.
        mLocationHelper = new LocationHelper();
        mLocationHelper.setBaiduLocatinListener(new LocationHelper.BaiduLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The city is added to the snapshot, and the combined date and city message is
                // sent before weather is requested. The helper is then stopped, so only the first
                // fix is used.
                city.setValue(bdLocation.getCity());
                info.put("city",city.getValue());
                EventBus.getDefault().post(MessageWrap.getInstance(info.toJSONString(), 5));
                getTem(city.getValue());
                mLocationHelper.stopLocation();
            }

            @Override
            public void onGetReverseGeoCodeResult(LatLng latlng, ReverseGeoCodeResult reverseGeoCodeResult) {
                // A reverse-geocode error is detected but produces no action, so the city shown
                // depends only on onReceiveLocation.
                if(reverseGeoCodeResult!=null&&reverseGeoCodeResult.error!= SearchResult.ERRORNO.NO_ERROR){

                }
            }
        });
        mLocationHelper.startLocation();

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stopping here keeps a pending location request from calling back into this view model
        // after it is cleared.
        if (mLocationHelper != null) mLocationHelper.stopLocation();
    }

    public void getTem(String city){
        // Every occurrence of the city suffix character is removed before the name is sent as the
        // weather query.
        WorkModel.getTem(city.replaceAll("市",""), new BaseModelListener() {
            @Override
            public void onSuccess(String success) {
                try {
                    JSONObject wrap = JSON.parseObject(success);

                    // Only the first element of the data array is used. An empty or absent array
                    // throws, and the catch block below then leaves the weather labels unchanged.
                    JSONObject jsonObj = wrap.getJSONArray("data").getJSONObject(0);

                    // The snapshot is replaced rather than extended, so this second type-5 message
                    // carries only sky and tem, without the week, date or city.
                    info=new JSONObject();
                    sky.setValue(jsonObj.getString("wea"));
                    // The range is shown as tem2 first, then tem1. For example, tem2 "18" and tem1
                    // "26" display as "18/26".
                    tem.setValue(jsonObj.getString("tem2")+"/"+jsonObj.getString("tem1"));
                    info.put("sky",jsonObj.getString("wea"));
                    info.put("tem",jsonObj.getString("tem2")+"/"+jsonObj.getString("tem1"));
                    EventBus.getDefault().post(MessageWrap.getInstance(info.toJSONString(), 5));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    public void clickProject(){
        // The stored access token and the current rptDataId are appended as query values. If
        // getProject has not yet succeeded, rptDataId is whatever value it held before.
        String url = "https://203.0.113.7:3311/h5/#/projectDetail?token="+SharedPreferencesUtils.getString(App.getContext(), "access_token")+"&rptDataId="+rptDataId;
        gotoWeb(url);
    }

    public void clickProcess(){
        String url = "https://203.0.113.7:3311/h5/#/processList?token="+SharedPreferencesUtils.getString(App.getContext(), "access_token")+"&rptDataId="+rptDataId;
        gotoWeb(url);
    }

    public void clickProjectList(){
        // Only the token is passed here, because the list page does not depend on the current
        // project.
        String url = "https://203.0.113.7:3311/h5/#/projectManage/projectList?token="+SharedPreferencesUtils.getString(App.getContext(), "access_token");
        gotoWeb(url);
    }

    public void creatProject(){
        String url = "https://203.0.113.7:3311/h5/#/createProject?token="+SharedPreferencesUtils.getString(App.getContext(), "access_token");
        gotoWeb(url);
    }

    public void clickReport(){
        // This page and the mission page are opened without a token or project id.
        String url = "https://203.0.113.7:3311/h5/#/projectReport";
        gotoWeb(url);
    }

    public void clickMission(){
        String url = "https://203.0.113.7:3311/h5/#/myMission";
        gotoWeb(url);
    }

}
