/*
 * Shows the company user's consultation list in a RecyclerView with pull-to-refresh. findView
 * builds the views and adapter once in onCreate. Each onResume clears the adapter and posts
 * companyUser/findJobsMessageList with the stored companyId, handing the reply to
 * ConsultListHandler. initmDatas swaps in a new list and redraws it, and the item and refresh
 * listeners each receive this activity.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.ConsultListVo;
import com.lannotec.promotion.R;

import java.util.List;

/**
 * 咨询列表
 */
public class ConsultActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts null and is passed to the adapter that way. It stays null until initmDatas supplies a
     * list, and onResume sets it back to null.
     */
    List<ConsultListVo.ObjectEntity> mDatas;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<ConsultListVo.ObjectEntity> mAdapter;
    private ImageView top_left_btn;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentView(R.layout.activity_consult);
        findView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing both the field and the adapter before the request keeps rows from an earlier
        // visit off the screen while the new reply is pending. mAdapter is non-null here because
        // onCreate has already run findView.
        mDatas = null;
        mAdapter.setData(null);
        mAdapter.refresh();
        findJobsMessageList();
    }


    /**
     * 消息列表
     */
    final void findJobsMessageList() {
        RequestParams requestParams = new RequestParams();
        // The id is read from preferences under the key "companyId" but sent as companyUserId.
        requestParams.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        ServerClient.post("companyUser/findJobsMessageList?", requestParams, new ConsultListHandler(this));
    }

    private void findView() {
        top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
        top_left_btn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.id_recy_view_wait_checking);
        linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ConsultListAdapter(this, mDatas, this,R.layout.item_list_consultall);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemEventListener(new ConsultItemClickListener(this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new ConsultRefreshListener(this));
    }
    /**
     * 初始化数据
     */
    public void initmDatas(List<ConsultListVo.ObjectEntity> list) {
        // Keeps the field and the adapter on the same list; notifyDataSetChanged then rebinds
        // every visible row, because the whole list may have changed.
        this.mDatas = list;
        mAdapter.setData(this.mDatas);
        mAdapter.notifyDataSetChanged();

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                this.finish();
                break;
        }
    }
}
