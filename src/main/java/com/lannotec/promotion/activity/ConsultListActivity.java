/*
 * Shows the consultation questions for one job and offers a shortcut to answer them all. Each
 * onResume calls findJobsMessage, which copies jobsId from the intent into a field and posts it
 * with the company id. ConsultListResponseHandler receives the result, and initmDatas puts the new
 * list into the adapter. The "tv1" view opens ConsultAnswerAllActivity with the stored jobsId.
 * This depends on findJobsMessage having already set that field, which onResume does before the
 * user can click. Old rows stay on screen during a reload, because nothing here clears them first.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.ConsultItem;

import java.util.List;

public class ConsultListActivity extends BaseActivity implements View.OnClickListener{


    private ImageView top_left_btn;
    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    List<ConsultItem> mDatas;
    private LinearLayoutManager linearLayoutManager;
    private BaseRecyclerAdapter<ConsultItem> mAdapter;
    private TextView txt_answer_all;
    /**
     * Null until findJobsMessage runs, which happens on every onResume. It is then forwarded to
     * the answer-all screen.
     */
    String jobsId;
    TextView tv_totle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        findView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is re-fetched each time the screen returns, for example after the user comes
        // back from posting answers.
        findJobsMessage();
    }


    private void findView() {
        top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
        top_left_btn.setOnClickListener(this);

        txt_answer_all = (TextView) findViewById(R.id.tv1);
        txt_answer_all.setOnClickListener(this);

        tv_totle = (TextView) findViewById(R.id.tv_totle);

        recyclerView = (RecyclerView) findViewById(R.id.id_recy_view_wait_checking);

        linearLayoutManager = new LinearLayoutManager(this);
        // mDatas is still null here, so the list starts empty until data is set through
        // initmDatas.
        mAdapter = new ConsultQuestionAdapter(ConsultListActivity.this, mDatas, this, R.layout.item_list_consult);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setItemListener(new ConsultListItemListener(ConsultListActivity.this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new ConsultListRefreshListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                finish();
                break;
            // Opens the bulk-reply screen for the current job. It passes jobsId as a String
            // because ConsultAnswerAllActivity reads it with getStringExtra.
            case R.id.tv1:
                Intent intent = new Intent();
                intent.putExtra("jobsId",jobsId);
                intent.setClass(this, ConsultAnswerAllActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaces both the field and the adapter's data, then redraws the whole list.
     */
    public void initmDatas(List<ConsultItem> data) {
        mDatas = data;
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    final void findJobsMessage() {
        Intent intent = getIntent();
        // The id is read again on every call, but the intent does not change, so the value stays
        // the same for this activity.
        jobsId = intent.getStringExtra("jobsId");
        DebugLog.info("findJobsMessage", "findJobsMessage", "jobsId=" + jobsId);
        RequestParams requestParams = new RequestParams();
        requestParams.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        requestParams.put("jobsId", jobsId);
        ApiClient.postWithParams("companyUser/findJobsMessage", requestParams, new ConsultListResponseHandler(ConsultListActivity.this));

    }
}
