/*
 * Shows one advert chosen by the intent extra id from the advert list cached in shared preferences
 * under ad_info. The matching record's name becomes the title, and its image loads with Glide,
 * showing a placeholder while loading and an error image if loading fails. If nothing is cached or
 * no record matches, the screen keeps its layout defaults.
 */
package com.cyteria.bmark.ui.advert;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyteria.bmark.App;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityAdvertBinding;
import com.cyteria.lib_core.cache.SharedPreferencesUtils;
import com.cyteria.lib_core.util.StringUtils;

/** The advert of the extra id, from the adverts saved under ad_info: its name as title and its image. */
public class AdvertActivity extends BaseActivity<ActivityAdvertBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    protected void initView() {
        String id = getIntent().getStringExtra("id");
        String info = SharedPreferencesUtils.getString(App.getContext(), "ad_info");
        // An empty cache leaves records null, which the loop condition treats as no adverts.
        JSONArray records = StringUtils.isEmpty(info) ? null : JSON.parseObject(info).getJSONArray("records");
        for (int i = 0; records != null && i < records.size(); i++) {
            JSONObject advert = records.getJSONObject(i);
            // A null extra never matches, because equals(null) is false.
            if (advert.getString("advertId").equals(id)) {
                dataBinding.title.tvTitle.setText(advert.getString("advertName"));
                Glide.with(this).load(advert.getString("advertImage"))
                        .apply(new RequestOptions().placeholder(R.mipmap.imageloading).error(R.mipmap.imageloaderror))
                        .into(dataBinding.ivAdvert);
                // Stops at the first record with the id, so later records with the same id are
                // ignored.
                return;
            }
        }
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }
}
