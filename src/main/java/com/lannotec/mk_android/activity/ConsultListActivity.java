/*
 * Lists the questions asked about one job and offers a reply-to-all action. On every onResume it
 * reads jobsId from the launching intent and posts companyUser/findJobsMessage with that id and
 * the stored companyId, passing the reply to FindJobsMessageHandler. initmDatas later swaps the
 * received rows into the adapter. The tv1 button opens ConsultAnswerAllActivity with the same
 * jobsId, and row and pull-to-refresh events go to listeners that receive this activity.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.ConsultListInToVo;
import com.lannotec.promotion.R;

import java.util.List;

/**
 * 消息列表
 */
public class ConsultListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until initmDatas supplies a list; the adapter is built with this null value.
     */
    List<ConsultListInToVo.ObjectEntity> mDatas;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<ConsultListInToVo.ObjectEntity> mAdapter;
    private ImageView top_left_btn;
    private TextView txt_answer_all;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_totle;
    /**
     * Filled by findJobsMessage on each resume, which runs before the user can tap tv1. onClick
     * therefore forwards the value read from the intent.
     */
    String jobsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        findView();
    }

    /**
     * 消息列表
     */
    final void findJobsMessage() {
        jobsId = getIntent().getStringExtra("jobsId");
        // Logs the id, so a missing extra shows up as jobsId=null.
        DebugLog.i("findJobsMessage", "findJobsMessage", "jobsId=" + jobsId);
        RequestParams requestParams = new RequestParams();
        requestParams.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        requestParams.put("jobsId", jobsId);
        ServerClient.post("companyUser/findJobsMessage", requestParams, new FindJobsMessageHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike ConsultActivity, the old rows are not cleared first, so they stay visible until
        // initmDatas replaces them.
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
        // mDatas is still null here; the adapter only gets rows later through initmDatas.
        mAdapter = new ConsultQuestionAdapter(this, mDatas, this, R.layout.item_list_consult);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemEventListener(new ConsultListItemListener(this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new ConsultListRefreshListener(this));
    }

    /**
     * 初始化数据
     */
    public void initmDatas(List<ConsultListInToVo.ObjectEntity> list) {
        // Field and adapter share the same list, and notifyDataSetChanged rebinds all rows because
        // the whole list may differ.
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
            case R.id.tv1:
                Intent intent = new Intent();
                // The extra key must match the one ConsultAnswerAllActivity reads in answerAll.
                intent.putExtra("jobsId", jobsId);
                intent.setClass(this, ConsultAnswerAllActivity.class);
                startActivity(intent);
                break;
        }
    }
}
