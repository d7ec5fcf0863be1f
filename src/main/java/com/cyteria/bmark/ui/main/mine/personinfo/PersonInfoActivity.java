/*
 * Shows and edits personal information. initView styles the title bar, binds a
 * PersonInfoViewModel, loads the avatar through Glide and observes editState; initData wires the
 * back, right-hand, change-password and avatar taps. Editing is a round trip: a right-button tap
 * inverts editState through the view model, and only the observer redraws the screen, switching
 * the button label, the four arrows and whether the name, company name and sex views accept input.
 * Tapping the avatar opens ShowPicDialog on the same image address that Glide loads.
 */
package com.cyteria.bmark.ui.main.mine.personinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.databinding.ActivityPersonInfoBinding;
import com.cyteria.bmark.ui.forget.update.UpdatePwdActivity;
import com.cyteria.bmark.weight.ShowPicDialog;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {

    /**
     * Local copy of the edit toggle, taken from editState on each right-button tap.
     */
    private Boolean edit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this,false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("个人信息");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvRight.setVisibility(View.VISIBLE);
        dataBinding.title.tvRight.setText("编辑");
        dataBinding.title.tvRight.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);

        // The provider returns the instance scoped to this activity; binding it as vm exposes its
        // LiveData to the layout, and attachLoading passes it the base class loadingState.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(PersonInfoViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        //头像
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .error(getDrawable(R.mipmap.imageloaderror))
                .placeholder(getDrawable(R.mipmap.imageloading));
        // Memory caching stays on and DiskCacheStrategy.ALL keeps both source and resized images
        // on disk; imageloading shows until the request ends and imageloaderror replaces it on
        // failure.
        Glide.with(this).load("http://pic.sc.chinaz.com/files/pic/pic9/201311/apic2117.jpg").apply(requestOptions).into(dataBinding.photo);

        //编辑状态
        viewModel.editState.observe(this,aBoolean -> {
            // The observer also fires on registration with the current value, so a fresh screen
            // starts read-only because editState starts at false.
            if (aBoolean){
                dataBinding.title.tvRight.setText("确定");
                dataBinding.arraw1.setVisibility(View.VISIBLE);
                dataBinding.arraw2.setVisibility(View.VISIBLE);
                dataBinding.arraw3.setVisibility(View.VISIBLE);
                dataBinding.arraw4.setVisibility(View.VISIBLE);

                dataBinding.name.setEnabled(true);
                // Enabled plus both focus flags are set so a tap can give the view focus for
                // typing, whatever flags the layout gave it.
                dataBinding.name.setFocusable(true);
                dataBinding.name.setFocusableInTouchMode(true);

                dataBinding.companyName.setEnabled(true);
                dataBinding.companyName.setFocusable(true);
                dataBinding.companyName.setFocusableInTouchMode(true);

                dataBinding.sex.setEnabled(true);
                dataBinding.sex.setFocusable(true);
                dataBinding.sex.setFocusableInTouchMode(true);


            }else {
                // Leaving edit mode only disables the three views and hides the arrows; their
                // focus flags stay as set above.
                dataBinding.title.tvRight.setText("编辑");
                dataBinding.arraw1.setVisibility(View.GONE);
                dataBinding.arraw2.setVisibility(View.GONE);
                dataBinding.arraw3.setVisibility(View.GONE);
                dataBinding.arraw4.setVisibility(View.GONE);

                dataBinding.name.setEnabled(false);
                dataBinding.companyName.setEnabled(false);
                dataBinding.sex.setEnabled(false);
            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        dataBinding.title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle follows editState, which the view model keeps across a rotation.
                edit = !viewModel.editState.getValue();
                // edit posts the value rather than setting it, so the label and fields change when
                // the main thread runs the posted update, not within this click.
                viewModel.edit(edit);
            }
        });


        // The password screen opens on top without finishing this one, so returning lands back
        // here.
        dataBinding.updatePwd.setOnClickListener(v -> next());

        dataBinding.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, with this activity as context.
                ShowPicDialog showPicDialog = new ShowPicDialog(PersonInfoActivity.this,"http://pic.sc.chinaz.com/files/pic/pic9/201311/apic2117.jpg");
                showPicDialog.show();
            }
        });
    }

    public void back(View view){
        finish();
    }

    public void next(){
        Intent intent = new Intent(this, UpdatePwdActivity.class);
        startActivity(intent);
    }
}
