/*
 * Sends the feedback typed in. The text is trimmed and refused with a toast when empty; otherwise
 * HttpApi.feedback posts it while the loading state is on, and closeOnSuccess handles the reply,
 * using its success message.
 */
package com.cyteria.bmark.ui.main.mine.feedback;

import android.text.TextUtils;
import android.view.View;

import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityFeedBackBinding;
import com.cyteria.bmark.http.HttpApi;
import com.cyteria.bmark.utils.ToastUtils;

/** Sends the typed feedback, then closes. */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("意见反馈");
    }

    @Override
    protected void initData() {
    }

    public void back(View view) {
        finish();
    }

    public void submit(View view) {
        // Trimming refuses whitespace-only feedback and sends the text without leading or trailing
        // spaces.
        String content = dataBinding.etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast("请输入反馈内容");
            return;
        }
        loadingState.postValue(true);
        HttpApi.feedback(content, closeOnSuccess("提交成功"));
    }
}
