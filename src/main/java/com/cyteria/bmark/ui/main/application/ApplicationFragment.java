/*
 * Main "application" tab: it builds the app grids, the scrolling notice line and the "more" link,
 * and it fills work details. initData registers this fragment on EventBus and asks the view model
 * for the user, project, app, advert and announcement data. Each of three LiveData flags, when
 * true, posts a MessageWrap of type 2, 3 or 4 and reads the matching JSON saved in shared
 * preferences. A type 1 message carries the current work item, which fills the view model's fields
 * and then asks it for base info. onDestroy unregisters from EventBus.
 */
package com.cyteria.bmark.ui.main.application;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyteria.bmark.App;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseFragment;
import com.cyteria.bmark.databinding.FragmentApplicationBinding;
import com.cyteria.bmark.eventbus.MessageWrap;
import com.cyteria.bmark.model.AnnouncementVo;
import com.cyteria.bmark.model.AppVo;
import com.cyteria.bmark.ui.announcement.AnnouncementDetailActivity;
import com.cyteria.bmark.ui.announcement.AnnouncementListActivity;
import com.cyteria.bmark.weight.MyGridView;
import com.cyteria.bmark.weight.VerticalTextview;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplicationFragment extends BaseFragment<FragmentApplicationBinding,ApplicationViewModel> {

    /**
     * Announcement titles in the same order as the records, so a scroll position maps to the same
     * record.
     */
    private ArrayList<String> titleList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_application;
    }

    @Override
    protected void initView() {
        // The view model is scoped to this fragment and built by the Android factory from the
        // hosting activity's Application, so getActivity() must be non-null here.
        viewModel =  new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication()))
                .get(ApplicationViewModel.class);
        dataBinding.setVm(viewModel);
        // On a true state, message type 2 is posted, then the app types stored under "app_info"
        // are read. Earlier sections are removed and each type adds a new section to scrollRoot.
        viewModel.getAppState.observe(this,(Boolean state) ->{
            if(state){
                EventBus.getDefault().post(MessageWrap.getInstance("",2));
                String str = SharedPreferencesUtils.getString(App.getContext(),"app_info");
               List<AppVo> mAppVoList = JSONArray.parseArray(str,AppVo.class);
               dataBinding.scrollRoot.removeAllViews();
               for(AppVo mAppVo:mAppVoList){
                  //get grid and grid data,then add it to linearlayout
                  View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_layout_app, null);
                  ((TextView) convertView.findViewById(R.id.type_name)).setText(mAppVo.getAppTypeName());
                  // Each section gets its own adapter over that type's app list, while all
                  // sections share the same view model for click routing.
                  AppAdapter mAppAdapter = new AppAdapter(mAppVo.getAppList(),getActivity(), viewModel);
                  ((MyGridView) convertView.findViewById(R.id.grid)).setAdapter(mAppAdapter);
                   dataBinding.scrollRoot.addView(convertView);
                   // The layout params are copied after addView because an inflate with a null
                   // root leaves none; adding the view to the LinearLayout gives it default
                   // LinearLayout params to copy from.
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(convertView.getLayoutParams());
                   params.weight = -1;
                   // The 48 margins are raw pixels, not dp.
                   params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                   params.setMarginStart(48);
                   params.setMarginEnd(48);
                   params.topMargin = 48;
                   convertView.setLayoutParams(params);


               }
            }
        });


        viewModel.getAdvertState.observe(this,(Boolean state)->{

            if(state){
                EventBus.getDefault().post(MessageWrap.getInstance("",3));
                // On a true advert state, a type 3 message is posted and the stored "ad_info" text
                // is read.
                SharedPreferencesUtils.getString(App.getContext(),"ad_info");
            }
        });

        // titleList is refilled from the records each time this state turns true.
        viewModel.getAnnouncementState.observe(this,(Boolean state)->{
            if(state){
                EventBus.getDefault().post(MessageWrap.getInstance("",4));
                String str = SharedPreferencesUtils.getString(App.getContext(),"announce_info");
                // The stored text is parsed as one object whose records list supplies the titles.
                AnnouncementVo announcementVo = JSONObject.parseObject(str,AnnouncementVo.class);
                titleList.clear();
                for(AnnouncementVo.Announcement i : announcementVo.getRecords()){
                    titleList.add(i.getAnnouncementName());
                }
                // 设置要展示的数据
               dataBinding.tvNotice.setTextList(titleList);
                // 设置字体
               dataBinding.tvNotice.setText(14, 0, R.color.black);
                // 设置停留时长间隔
               dataBinding.tvNotice.setTextStillTime(3000L);
               //设置动画时长间隔
               dataBinding.tvNotice.setAnimTime(600L);
               //设置点击事件
               dataBinding.tvNotice.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                   @Override
                   public void onItemClick(int position) {
                       Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
                       intent.putExtra("Detail",announcementVo.getRecords().get(position).getAnnouncementDetail());
                       intent.putExtra("Id",announcementVo.getRecords().get(position).getAnnouncementId());
                       intent.putExtra("Name",announcementVo.getRecords().get(position).getAnnouncementName());
                       intent.putExtra("CountDate",announcementVo.getRecords().get(position).getCountDate());
                       startActivity(intent);
                   }
               });
                // 开始滚动
               dataBinding.tvNotice.startAutoScroll();
            }
        });

        // The "more" link opens the full announcement list.
        dataBinding.tvMore.setOnClickListener((View v) ->{
            startActivity(new Intent(getActivity(), AnnouncementListActivity.class));
        });

        // Day info is requested during view setup, before initData starts the other requests.
        viewModel.getDayInfo();
    }

    @Override
    protected void initData() {

        // Registration happens here and is paired with unregister in onDestroy, so type 1 messages
        // reach onGetMessage only while the fragment lives.
        EventBus.getDefault().register(this);
        viewModel.getUserInfo();
        viewModel.getProject();
        viewModel.getApp();
        viewModel.getAdvertInfo();
        viewModel.getAnnouncementInfo();
    }

    /**
     * Runs on the main thread so the LiveData setValue calls below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message){
        // Only type 1 is handled; its text is a JSON work item, and an empty workId drops the
        // message before any field changes.
        if(message.message_type == 1){
            JSONObject jsonObject = JSONObject.parseObject(message.message);
            if(StringUtils.isEmpty(jsonObject.getString("workId")))
                return;
           viewModel.workArea.setValue(jsonObject.getString("orgName"));
            viewModel.teamName.setValue(jsonObject.getString("constructionTeamName"));
            viewModel.username.setValue(viewModel.username.getValue());
            viewModel.wellName.setValue(jsonObject.getString("wellName"));
            viewModel.rptDataId = jsonObject.getString("rptDataId");
            viewModel.workId = jsonObject.getString("workId");
            // workId and rptDataId are assigned first because getBaseInfo runs after them.
            viewModel.getBaseInfo();
        }

    }

    /**
     * Unregisters so EventBus no longer delivers to this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
