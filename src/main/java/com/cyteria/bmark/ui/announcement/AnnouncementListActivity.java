/*
 * Lists announcements page by page. initData loads page 1, and each scroll that brings the last
 * row into view asks ApplicationModel for the next page of PAGE_SIZE records. Loaded records
 * accumulate in items, which backs the adapter; current counts loaded pages, total holds the known
 * total, and pageLoading stops a second request from starting while one is out. Tapping a row
 * opens AnnouncementDetailActivity with that announcement's fields as extras.
 */
package com.cyteria.bmark.ui.announcement;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyteria.bmark.R;
import com.cyteria.bmark.base.BaseActivity;
import com.cyteria.bmark.base.BaseModelListener;
import com.cyteria.bmark.base.BaseViewModel;
import com.cyteria.bmark.databinding.ActivityAnnouncementListBinding;
import com.cyteria.bmark.model.AnnouncementVo;
import com.cyteria.bmark.ui.main.application.ApplicationModel;
import com.cyteria.bmark.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The announcements, page by page: the next page loads when the list is scrolled to its end, until
 * the total is reached. A click opens the detail.
 */
public class AnnouncementListActivity extends BaseActivity<ActivityAnnouncementListBinding, BaseViewModel> {
    static final int PAGE_SIZE = 10;
    /**
     * Only ever grows by appending whole pages, so rows already bound keep their positions and new
     * rows can be announced with notifyItemRangeInserted.
     */
    final List<AnnouncementVo.Announcement> items = new ArrayList<>();
    /**
     * Pages loaded so far; the next request asks for page current + 1, so pages are 1-based.
     */
    private int current;
    private int total;
    /**
     * Set before a request and cleared in both callbacks, so a failed page is asked for again on
     * the next scroll.
     */
    private boolean pageLoading;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AnnouncementVo.Announcement item = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getAnnouncementName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.getCountDate());
            // Rebinding replaces the listener, so a recycled row opens the announcement it now
            // shows.
            holder.itemView.setOnClickListener(v -> open(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("公告");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        dataBinding.rvAnnouncement.setLayoutManager(manager);
        dataBinding.rvAnnouncement.setAdapter(adapter);
        dataBinding.rvAnnouncement.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With an empty list the threshold is -1, so any scroll calls loadNextPage; its
                // guards drop calls that come too early or too late.
                if (manager.findLastVisibleItemPosition() >= items.size() - 1) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadNextPage();
    }

    private void loadNextPage() {
        // current > 0 lets the first request through before total is known. Example: total 23 and
        // three pages loaded hold 23 items, so no fourth request is made.
        if (pageLoading || (current > 0 && items.size() >= total)) {
            return;
        }
        pageLoading = true;
        ApplicationModel.getAnnouncementInfo(current + 1, PAGE_SIZE, new BaseModelListener() {
            @Override
            public void onSuccess(String data) {
                pageLoading = false;
                AnnouncementVo page = JSON.parseObject(data, AnnouncementVo.class);
                current++;
                int start = items.size();
                if (page.getRecords() != null) {
                    items.addAll(page.getRecords());
                }
                // An empty page sets total to the current size, which stops further requests even
                // if the server reported more; for example, 20 items followed by an empty third
                // page gives total 20.
                total = start == items.size() ? start : page.getTotal();
                // Inserts zero rows when the page was empty.
                adapter.notifyItemRangeInserted(start, items.size() - start);
            }

            @Override
            public void onFail(String error) {
                pageLoading = false;
                ToastUtils.showShortToast(error);
            }
        });
    }

    private void open(AnnouncementVo.Announcement item) {
        Intent intent = new Intent(this, AnnouncementDetailActivity.class);
        intent.putExtra("Detail", item.getAnnouncementDetail());
        intent.putExtra("Id", item.getAnnouncementId());
        intent.putExtra("Name", item.getAnnouncementName());
        intent.putExtra("CountDate", item.getCountDate());
        startActivity(intent);
    }

    public void back(View view) {
        finish();
    }
}
