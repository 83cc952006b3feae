/*
 * Lists system notices page by page, with pull-to-refresh and scroll loading. Each onResume resets
 * the paging state, clears the list and calls loadNotices for the first page.
 * SystemNoticeResponseHandler, the refresh listener and the scroll listener all receive this
 * activity, and new pages are added through appendNotices.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.SystemNotice;

import java.util.List;

public class SystemNoticeActivity extends Activity implements View.OnClickListener{

    private RecyclerView recyclerView;
    private ImageView backButton;
    SwipeRefreshLayout swipeRefresh;
    LinearLayoutManager layoutManager;
    BaseRecyclerAdapter<SystemNotice> adapter;
    List<SystemNotice> notices;
    int lastVisibleItem=0;
    /**
     * nextPage and hasMore are reset on every resume, but lastVisibleItem is not. Each request
     * asks for pageSize 10.
     */
    int nextPage = 0;
    private int pageSize = 10;
    boolean hasMore=true;

    /**
     * The request sends the current nextPage as is, and this method never changes it, so callers
     * must set the page first.
     */
    final void loadNotices(){
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ApiClient.postWithParams("companyUser/findInfoByCompanyUserId?", params, new SystemNoticeResponseHandler(this));
    }

    private void initViews(){
        backButton= (ImageView) findViewById(R.id.top_left_btn);
        backButton.setOnClickListener(this);
        recyclerView= (RecyclerView) findViewById(R.id.id_recy_view_wait_checking);
        layoutManager = new LinearLayoutManager(this);
        // notices is still null when the adapter is built, so the list starts empty.
        adapter = new SystemNoticeAdapter(this,notices,this,R.layout.item_systemnotice);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setItemListener(new SystemNoticeItemListener(this));
        swipeRefresh= (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefresh.setOnRefreshListener(new SystemNoticeRefreshListener(this));
        recyclerView.setOnScrollListener(new SystemNoticeScrollListener(this));
    }

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must come before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            App.getInstance().addActivity(this);
            setContentView(R.layout.activity_system_notice);
            initViews();
        }

    @Override
    public void onResume() {
        super.onResume();
        nextPage = 0;
        hasMore = true;
        // Dropping the list reference makes the next appendNotices take the first page as a new
        // list instead of adding it to old entries.
        notices = null;
        adapter.setDatas(null);
        adapter.notifyDataSetChanged();
        loadNotices();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_left_btn:
                finish();
        }

    }

    /**
     * With an existing list, each item of news is appended in order. For example, a second page of
     * 10 after a first page of 10 gives 20 rows. With no list, news itself becomes the list. news
     * must be non-null when a list exists, because news.size() is called.
     */
    public void appendNotices(List<SystemNotice> news){
        if(notices !=null){
            for (int i=0;i<news.size();i++){
                notices.add(news.get(i));
            }
        }else{
            notices = news;
        }
        adapter.setDatas(notices);
        adapter.notifyDataSetChanged();
    }
}
