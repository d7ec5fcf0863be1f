/*
 * Builds the work home screen: a common-apps grid, three task rings, monthly report and sign-in
 * date pickers, an ad banner and a scrolling announcement list. Two view-model LiveData flags
 * trigger observers that read JSON from SharedPreferences ("app_common_use", "task_info") and
 * inflate cards into their containers. EventBus messages of types 1 to 4 switch the project or
 * process, reload common apps, or rebuild the banner and announcements from stored JSON.
 * currtenDate holds the chosen yyyy-MM month and is shared by both pickers and the report
 * requests, so initData relies on initView having set it first.
 */
package com.cyteria.bmark.ui.main.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cyteria.bmark.App;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseFragment;
import com.cyteria.bmark.databinding.FragmentWorkBinding;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.model.AnnouncementVo;
import com.cyteria.bmark.model.AppItem;
import com.cyteria.bmark.ui.advert.AdvertActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementDetailActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementListActivity;
import com.cyteria.bmark.ui.main.application.AppAdapter;
import com.cyteria.bmark.ui.sign.SignActivity;
import com.cyteria.bmark.weight.CircleProgress;
import com.cyteria.bmark.weight.MyGridView;
import com.cyteria.bmark.weight.VerticalTextview;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.DateUtils;
import com.cyteria.lib_core.util.StringUtils;
import com.cyteria.lib_core.view.datepick.MyDatePicker;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment<FragmentWorkBinding, WorkViewModel> {
    /**
     * Announcement titles for the vertical scroller, cleared and refilled on each type 4 message.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Banner image paths, in the same order as array, so a clicked banner position maps to its
     * record.
     */
    private List<String> mImgList = new ArrayList();
    /**
     * Ad records from the last type 3 message; the banner click handler reads advertId from them
     * by position.
     */
    private JSONArray array;
    /**
     * Last parsed announcement list; the click handler indexes its records by scroller position,
     * which matches titleList order.
     */
    private AnnouncementVo announcementVo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment through an AndroidViewModelFactory over the application, then
        // bound to the layout as vm.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(WorkViewModel.class);
        dataBinding.setVm(viewModel);
        //初始化时间
        currtenDate = simpleDateFormat.format(new Date());
        // On true, rebuilds the common-apps card from the AppItem list stored under
        // "app_common_use"; false emissions are ignored.
        viewModel.getCommonAppState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    String json = SharedPreferencesUtils.getString(App.getContext(), "app_common_use");
                    System.out.println("get常用" + json);
                    List<AppItem> mAppVoList = JSONArray.parseArray(json, AppItem.class);
                    View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_app, null);
                    TextView tvCommon = convertView.findViewById(R.id.tv_common);
                    tvCommon.setText("常用应用");
                    AppAdapter mAppAdapter = new AppAdapter(mAppVoList, getActivity(), viewModel);
                    MyGridView gridview = convertView.findViewById(R.id.grid);
                    gridview.setAdapter(mAppAdapter);
                    // Clearing the container first makes each true emission replace the card
                    // instead of adding a second one.
                    dataBinding.viewCommonApp.removeAllViews();
                    dataBinding.viewCommonApp.addView(convertView);
                    // Posts a type 7 message with empty text; onGetMessage in this class handles
                    // only types 1 to 4.
                    convertView.findViewById(R.id.tv_more_app).setOnClickListener(v -> {
                        EventBus.getDefault().post(MessageWrap.getInstance("", 7));
                    });
                    //修改间距
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(convertView.getLayoutParams());
                    params.weight = -1;
                    // The margins are raw pixels, not dp.
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.setMarginStart(60);
                    params.setMarginEnd(60);
                    params.topMargin = 40;
                    convertView.setLayoutParams(params);
                }
            }
        });
        //设置任务数量
        viewModel.getTaskState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    String task = SharedPreferencesUtils.getString(App.getContext(), "task_info");
                    JSONObject jsonObject = JSON.parseObject(task);
                    int totle = jsonObject.getInteger("todoCount") + jsonObject.getInteger("doneCount") + jsonObject.getInteger("delayedCount");
                    // Inflated once and kept, so later emissions update the same three rings
                    // instead of making new ones.
                    if (taskConvertView == null) {
                        taskConvertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_task, null);
                    }
                    CircleProgress progressPending = taskConvertView.findViewById(R.id.progress_pending);
                    progressPending.setProgress(jsonObject.getInteger("todoCount"));
                    progressPending.setProgressMax(totle);
                    CircleProgress progressProcessed = taskConvertView.findViewById(R.id.progress_processed);
                    progressProcessed.setProgress(jsonObject.getInteger("doneCount"));
                    progressProcessed.setProgressMax(totle);
                    CircleProgress progressOverdue = taskConvertView.findViewById(R.id.progress_overdue);
                    progressOverdue.setProgress(jsonObject.getInteger("delayedCount"));
                    progressOverdue.setProgressMax(totle);
                    // Added only while the container is empty, so the card and its margins are set
                    // up on the first emission only.
                    if (dataBinding.viewTaskLayout.getChildCount() == 0) {
                        dataBinding.viewTaskLayout.addView(taskConvertView);
                        //修改间距
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(taskConvertView.getLayoutParams());
                        params.weight = -1;
                        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        params.setMarginStart(60);
                        params.setMarginEnd(60);
                        params.topMargin = 40;
                        taskConvertView.setLayoutParams(params);
                    }
                }
            }
        });
        dataBinding.lyMyReport.tvDate.setText(currtenDate);
        // Picker type 1 updates the report date and refetches the work report.
        dataBinding.lyMyReport.lyData.setOnClickListener(v -> {
            pickDate(1);
        });
        dataBinding.viewMySign.tvSignDate.setText(currtenDate);
        // Picker type 2 updates the sign-in date and refetches the sign report.
        dataBinding.viewMySign.lySignData.setOnClickListener(v -> {
            pickDate(2);
        });
        dataBinding.viewMySign.gotoSign.setOnClickListener(v -> {
            // Sends the view model's current rptDataId, which type 1 messages set when they carry
            // a project.
            startActivity(new Intent(getActivity(), SignActivity.class).putExtra("rptDataId", viewModel.rptDataId));
        });

        dataBinding.tvMore.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), AnnouncementListActivity.class));
        });
        viewModel.getDayInfo();
    }

    /**
     * Reused task card; null until the first true task state arrives.
     */
    View taskConvertView;

    /**
     * type picks the target: 1 is the report date, 2 is the sign date. Any other value only
     * changes currtenDate.
     */
    private void pickDate(int type) {
        MyDatePicker pickerPopWin = new MyDatePicker.Builder(getActivity(), dateDesc -> {
            // A result array of any other length is ignored, so the date and labels stay
            // unchanged.
            if (dateDesc.length == 1) {
                currtenDate = dateDesc[0];
                if (type == 1) {
                    dataBinding.lyMyReport.tvDate.setText(currtenDate);
                    viewModel.getWorkReport(viewModel.rptDataId, currtenDate);
                } else if (type == 2) {
                    dataBinding.viewMySign.tvSignDate.setText(currtenDate);
                    viewModel.getSignReport(currtenDate);
                }
            }
        })
                .textConfirm("确定") //text of confirm button
                .textCancel("取消") //text of cancel button
                .textTitle("请选择日期") //title 只选择月份就不用显示天
                .minYear(1990) //min year in loop
                .maxYear(2100) // max year in loop
                .showDateRange(false) //是否选择日期范围
                .notShowDay(true)//隐藏天数
                .dateChose(DateUtils.getCurrentDate("yyyy-MM")) // date chose when init popwindow
                .build();
        pickerPopWin.showPopWin(getActivity());
    }

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Written by both pickers, so a choice in one also changes the month used by the other request
     * and by later type 1 messages.
     */
    private String currtenDate;

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so messages reach the fragment only
        // between the two.
        EventBus.getDefault().register(this);
        viewModel.getProject();
        // Uses the month that initView set in currtenDate.
        viewModel.getSignReport(currtenDate);
    }

    /**
     * MAIN thread mode lets the handler touch views and call setValue on LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        // Type 1 carries JSON. A workId updates the process label; otherwise an rptDataId switches
        // the project and requests its current process.
        if (message.message_type == 1) {
            JSONObject jsonObject = JSONObject.parseObject(message.message);
            if (!StringUtils.isEmpty(jsonObject.getString("workId"))) {
                viewModel.process.setValue("当前工序:" + jsonObject.getString("processName"));
                viewModel.workId = jsonObject.getString("workId");
            } else if (!StringUtils.isEmpty(jsonObject.getString("rptDataId"))) {
                viewModel.projectname.setValue(jsonObject.getString("projectName"));
                viewModel.rptDataId = jsonObject.getString("rptDataId");
                viewModel.getProcess(jsonObject.getString("rptDataId"));
            }
            // Runs for every type 1 message, with whichever project and process IDs are current
            // after the update above.
            viewModel.getTaskCount(viewModel.rptDataId, viewModel.workId);
            viewModel.getWorkReport(viewModel.rptDataId, currtenDate);
        } else if (message.message_type == 2) {
            // Type 2 only asks the view model to reload common apps; the getCommonAppState
            // observer then redraws the card.
            viewModel.getCommonApp();
        } else if (message.message_type == 3) {
            // Type 3 rebuilds the banner from the "records" array stored under "ad_info", one
            // image per record.
            String json = SharedPreferencesUtils.getString(App.getContext(), "ad_info");
            JSONObject jsonObject = JSONObject.parseObject(json);
            array = jsonObject.getJSONArray("records");
            mImgList.clear();
            for (int i = 0; i < array.size(); i++) {
                JSONObject json2 = array.getJSONObject(i);
                mImgList.add(json2.getString("advertImage"));
            }


            dataBinding.homePlayBanner.setBannerStyle(1);
            // position indexes array directly, matching the order of mImgList.
            dataBinding.homePlayBanner.setOnBannerListener(position -> {

                Intent intent = new Intent(getActivity(), AdvertActivity.class);
                intent.putExtra("id", array.getJSONObject(position).getString("advertId"));
                startActivity(intent);
            });
            dataBinding.homePlayBanner.setImageLoader(new MyLoader());
            dataBinding.homePlayBanner.setImages(mImgList);
            dataBinding.homePlayBanner.setBannerAnimation(Transformer.CubeIn);
            dataBinding.homePlayBanner.isAutoPlay(true);
            // Slides advance every 3000 ms.
            dataBinding.homePlayBanner.setDelayTime(3000);
            dataBinding.homePlayBanner.setIndicatorGravity(6);
            dataBinding.homePlayBanner.start();
        } else if(message.message_type == 4){
            // Type 4 fills the scroller from "announce_info". Titles keep record order, so a
            // clicked position maps back into announcementVo.
            String json = SharedPreferencesUtils.getString(App.getContext(), "announce_info");
             announcementVo= JSONObject.parseObject(json,AnnouncementVo.class);
            titleList.clear();
            for (AnnouncementVo.Announcement announcement:announcementVo.getRecords()) {
                titleList.add(announcement.getAnnouncementName());
            }
            dataBinding.tvNotice.setTextList(titleList);
            dataBinding.tvNotice.setText(14, 0, R.color.black);//设置属性
            dataBinding.tvNotice.setTextStillTime(3000);//设置停留时长间隔
            dataBinding.tvNotice.setAnimTime(600);//设置进入和退出的时间间隔
            // Sends the clicked record's detail, id, name and count date to the detail screen.
            dataBinding.tvNotice.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
                    intent.putExtra("Detail", announcementVo.getRecords().get(position).getAnnouncementDetail());
                    intent.putExtra("Id", announcementVo.getRecords().get(position).getAnnouncementId());
                    intent.putExtra("Name", announcementVo.getRecords().get(position).getAnnouncementName());
                    intent.putExtra("CountDate", announcementVo.getRecords().get(position).getCountDate());
                    startActivity(intent);
                }
            });
            dataBinding.tvNotice.startAutoScroll();
        }
    }

    /**
     * Banner image loader that passes each path (an advertImage string) to Glide for the given
     * ImageView.
     */
    public class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * After this, EventBus delivers no further messages to the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
