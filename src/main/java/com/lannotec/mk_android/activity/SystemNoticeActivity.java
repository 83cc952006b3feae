/*
 * Shows a paged list of system notices for the company user stored in preferences. The views wire
 * a recycler adapter plus item, pull-to-refresh and scroll listeners, and loadNotices posts the
 * company id with nextPage and pageSize. addNotices appends each fetched page to the shared
 * notices list and redraws. Every resume resets paging to page 0, clears the list and adapter, and
 * loads the first page again.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.infoVo;
import com.lannotec.promotion.R;

import java.util.List;

public class SystemNoticeActivity  extends Activity implements View.OnClickListener {
    private ImageView backButton;

    LinearLayoutManager layoutManager;

    private RecyclerView recyclerView;

    SwipeRefreshLayout refreshLayout;

    BaseRecyclerAdapter<infoVo.ObjectEntity> adapter;
    /**
     * Null until the first page arrives; addNotices then keeps that page's list object and appends
     * later pages into it.
     */
    List<infoVo.ObjectEntity> notices;
    int lastVisibleItem=0;
    /**
     * Page index sent to the server; reset to 0 on every resume.
     */
    int nextPage=0;
    private int pageSize=10;
    boolean hasMore=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_system_notice);
        initViews();
    }

    private void initViews(){
        backButton = (ImageView) this.findViewById(R.id.top_left_btn);
        backButton.setOnClickListener(this);
        recyclerView = (RecyclerView) this.findViewById(R.id.id_recy_view_wait_checking);
        layoutManager = new LinearLayoutManager(this);
        // notices is still null at this point, so the adapter starts with no rows until the first
        // page is added.
        adapter = new SystemNoticeAdapter(this, notices, this, R.layout.item_systemnotice);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemEventListener(new NoticeItemListener(this));
        refreshLayout= (SwipeRefreshLayout) this.findViewById(R.id.id_swipRefresh);
        refreshLayout.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        recyclerView.setOnScrollListener(new NoticeScrollListener(this));
    }

    /**
     * Sends the current nextPage and pageSize; it does not advance nextPage itself.
     */
    final void loadNotices(){
        RequestParams requestParams=new RequestParams();
        requestParams.put("companyUserId", PrefUtil.getPref(this,"companyId"));
        requestParams.put("nextPage",nextPage);
        requestParams.put("pageSize",pageSize);
        ServerClient.post("companyUser/findInfoByCompanyUserId?",requestParams,new NoticeListHandler(this));
    }

    public void addNotices(List<infoVo.ObjectEntity> noticeList){
        if (notices!=null){
            for (int i=0;i<noticeList.size();i++){
                notices.add(noticeList.get(i));
            }
        } else {
            // On the first page the incoming list object becomes notices, so later pages are added
            // to that same list.
            notices=noticeList;
        }
        // The data is set again and the whole list redrawn after each page, not just the new rows.
        adapter.setData(notices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_left_btn:
                this.finish();
                break;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        // Resetting paging here makes a return to the screen reload from the first page instead of
        // appending onto stale rows.
        nextPage=0;
        hasMore=true;
        // Nulling notices makes the next addNotices adopt the new first page rather than append to
        // the old list.
        notices=null;
        adapter.setData(null);
        adapter.refresh();
        loadNotices();
    }
}
