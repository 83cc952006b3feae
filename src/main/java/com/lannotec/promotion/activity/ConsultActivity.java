/*
 * Lists the job consultation messages for the logged-in company user in a pull-to-refresh
 * RecyclerView. findView builds the ConsultListAdapter while mDatas is still null, then attaches
 * the item-click and refresh listeners, each of which is given this activity. Every onResume
 * empties the list and calls findJobsMessageList, which posts the stored company id and passes the
 * response to ConsultLoadHandler. initmDatas swaps in a new list and redraws the rows.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.JobsMessageVO;

import java.util.List;

public class ConsultActivity extends BaseActivity implements View.OnClickListener {

    private ImageView top_left_btn;
    private RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    List<JobsMessageVO> mDatas;
    private LinearLayoutManager linearLayoutManager;
    private BaseRecyclerAdapter<JobsMessageVO> mAdapter;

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
        // The field and the adapter are both cleared, so rows from an earlier visit are dropped
        // before the reload request goes out.
        mDatas = null;
        mAdapter.setDatas(null);
        mAdapter.notifyDataSetChanged();
        findJobsMessageList();
    }

    private void findView() {
        top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
        top_left_btn.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.id_recy_view_wait_checking);

        linearLayoutManager = new LinearLayoutManager(this);
        // mDatas is null at this point because onResume has not yet run, so the rows reach the
        // adapter later through setDatas.
        mAdapter = new ConsultListAdapter(this, mDatas, this, R.layout.item_list_consultall);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The click listener receives the activity itself, which lets it reach this screen from
        // outside the class.
        mAdapter.setItemListener(new ConsultItemClickListener(ConsultActivity.this));

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new ConsultRefreshListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_left_btn:
                finish();
                break;
        }
    }

    /**
     * Replaces both the activity's reference and the adapter's data, then redraws. Passing null
     * empties the list, as onResume does.
     */
    public void initmDatas(List<JobsMessageVO> data) {
        mDatas = data;
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The "companyId" preference is sent under the parameter name "companyUserId".
     */
    final void findJobsMessageList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        ApiClient.postWithParams("companyUser/findJobsMessageList?", requestParams, new ConsultLoadHandler(ConsultActivity.this));
    }

}
