/*
 * Shows one group of apps as a grid: each cell loads the app's icon with Glide and shows its name.
 * When a cell is tapped, the app's click count is raised in a JSON map kept in shared preferences
 * under "app_click_info". The tap then either opens ContactsBookActivity or hands the app's URI to
 * the view model. The list and view model given to the constructor are held by reference and read
 * on every bind.
 */
package com.cyteria.bmark.ui.main.application;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyteria.bmark.App;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.groupchat.contactsbook.ContactsBookActivity;
import com.cyteria.bmark.model.AppItem;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.DensityUtils;
import com.cyteria.lib_core.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cells are bound from the list as it stands when each cell is drawn, so the list given here is
 * read, not copied.
 */
public class AppAdapter extends BaseAdapter {
   private Context context;
   private BaseViewModel viewModel;
   private List<AppItem> apps;

   public AppAdapter(List<AppItem> apps, Context context, BaseViewModel viewModel) {
      this.context = context;
      this.apps = apps;
      this.viewModel = viewModel;
   }

   /**
    * Caches the two child views of a cell so a recycled cell skips findViewById.
    */
   class ViewHolder {
      public TextView app_name;
      public ImageView app_icon;
   }

   @Override
   public int getCount() {
      // A null list is treated as empty, so the grid shows no cells.
      if(apps != null)
         return apps.size();
      else
         return 0;
   }

   @Override
   public Object getItem(int position) {
      return apps.get(position);
   }

   @Override
   public long getItemId(int position) {
      // The position doubles as the id, so ids are only stable while the list order is unchanged.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder viewHolder;
      // Sizing and lookup run only when a cell is inflated, so a recycled cell keeps the icon size
      // set here.
      if(convertView == null){
         viewHolder = new ViewHolder();
         convertView = LayoutInflater.from(context).inflate(R.layout.app_grid_item,null);
         viewHolder.app_icon = convertView.findViewById(R.id.app_icon);
         // With a screen width of 1080 this gives 1080/4 - 150 = 120, used for both width and
         // height of the icon.
         int app_icon_widht = DensityUtils.getScreenWidth(context)/4-150;
         //屏幕宽度的1/4减去150
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(app_icon_widht, app_icon_widht);//设置布局参数
         //设置布局居中
         params.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
         viewHolder.app_icon.setLayoutParams(params);
         viewHolder.app_name = convertView.findViewById(R.id.app_name);
         convertView.setTag(viewHolder);

      }else{
         viewHolder = (ViewHolder) convertView.getTag();
      }
      AppItem app = apps.get(position);
      RequestOptions options = new RequestOptions();
      options.skipMemoryCache(false);
      options.diskCacheStrategy(DiskCacheStrategy.ALL);
      options.priority(Priority.HIGH);
      options.error(context.getDrawable(R.mipmap.imageloaderror));
      options.placeholder(context.getDrawable(R.mipmap.imageloading));
      Glide.with(context).load(app.getAppIcon()).apply(options).into(viewHolder.app_icon);
      viewHolder.app_name.setText(app.getAppName());

      //set the click listener
      convertView.setOnClickListener(new OnItemClick(context,app));
      return convertView;
   }

   /**
    * Reads the stored map of app code to click count, adds one for this app (or starts it at 1),
    * and writes it back; for example {"A":2} becomes {"A":3} on a tap of A, and a tap of B adds
    * "B":1.
    */
   public void saveClickTime(AppItem app){

      String clickString = SharedPreferencesUtils.getString(App.getContext(),"app_click_info");
      System.out.println(clickString);
      Map<String,Integer> map;
      if(StringUtils.isEmpty(clickString)){
         map = new HashMap<>();
         map.put(app.getAppCode(),1);
      }else{
         map = (Map<String, Integer>) JSON.parse(clickString);
         if(map.containsKey(app.getAppCode())){
            int clickTime = map.get(app.getAppCode());
            map.put(app.getAppCode(),clickTime +1);
         }else{
            map.put(app.getAppCode(),1);
         }
      }
      // The map is turned into JSON text and parsed back into a JSONObject, and that object's text
      // is what gets stored.
      JSONObject json =JSONObject.parseObject(JSON.toJSONString(map));
      System.out.println(json);
      SharedPreferencesUtils.put(context,"app_click_info",json.toJSONString());
   }

   /**
    * Holds the tapped app; the click is recorded before the app is routed.
    */
   class OnItemClick implements View.OnClickListener{
      private Context context;
      private AppItem app;
      public OnItemClick(Context context,AppItem app){
         this.app = app;
         this.context = context;
      }
      @Override
      public void onClick(View v) {

            saveClickTime(app);
         // One fixed app code, or the app name 联系簿 in any case, opens the contacts book directly;
         // every other app is sent to the view model by URI.
         if(app.getAppCode().equalsIgnoreCase("34a99960168046328b81d692a37ca9df") || app.getAppName().equalsIgnoreCase("联系簿")){
            Intent intent = new Intent(context, ContactsBookActivity.class);
            context.startActivity(intent);
         }else
            viewModel.onAppMenuClick(app.getAppUri());

         }
   }
}
