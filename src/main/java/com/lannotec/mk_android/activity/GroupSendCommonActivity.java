/*
 * Lets a company user pick part-time consumers for one job and then send them a notice, send them
 * money, employ them or reject them, depending on the type extra. onCreate reads the intent
 * extras, and findViews builds the title, list, adapter and listeners before requesting the first
 * page. onResume resets paging and reloads from page zero through findConsumerInformation, and
 * initmDatas appends each page to mDatas and redraws the adapter. Selection is kept in two string
 * lists, consumer ids and row positions, which onClick turns into a comma-joined id string or a
 * list of entities before acting.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupSendCommonActivity extends BaseActivity implements OnClickListener {

    int cb_state = 0;
    private CheckBox cb_all;
    private TextView txt_ok;
    private TextView txt_cancel;
    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> mAdapter;
    List<FindConsumerInformationVO.ObjectEntity> mDatas;
    /**
     * Ids of the checked consumers; onClick acts only when this list is non-empty, and selectedIds
     * joins it for the server.
     */
    List<String> SelectedconsumerIds;
    /**
     * Checked rows stored as decimal strings of list positions; getSelectedPersons parses each one
     * back into an index into mDatas.
     */
    List<String> Selectedposotions;

    /**
     * Chooses the title in findViews and the action in onClick; onCreate overwrites it with the
     * intent extra, so callers must supply that extra because both methods call equals on it
     * directly.
     */
    private String type = "";
    int jobsId = 0;
    /**
     * Sent as deliveryStatus in every list request; onCreate replaces the initializer with the
     * intent extra, which falls back to 0 when absent.
     */
    private int status = 1;
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_group_send_common);
        App.getInstance().addActivity(this);

        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");
        jobsId = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);

        findViews();
    }

    public void findViews() {
        initTopViews();
        recyclerView = (RecyclerView) findViewById(R.id.id_recy_view_send_notice);
        linearLayoutManager = new LinearLayoutManager(this);
        txt_ok = (TextView) findViewById(R.id.id_txt_group_common_confirm);
        txt_cancel = (TextView) findViewById(R.id.id_txt_group_common_cancel);
        txt_ok.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        if (type.equals("notice"))// 发送通知
        {
            setmTopTitle(getResources().getString(R.string.group_send_notice));
        } else if (type.equals("money"))// 发送红包
        {
            setmTopTitle(getResources().getString(R.string.group_send_money));
        } else if (type.equals("use"))// 录用
        {
            setmTopTitle("选中录用");
        } else if (type.equals("reverse"))// 驳回
        {
            setmTopTitle("选中驳回");
        }
        cb_all = (CheckBox) findViewById(R.id.id_cb_group_send_notice_all);
        recyclerView.setLayoutManager(linearLayoutManager);

        SelectedconsumerIds = new ArrayList<>();
        Selectedposotions = new ArrayList<>();
        // mDatas is still unset here, so the adapter starts without rows until initmDatas hands it
        // data through setData.
        mAdapter = new GroupSendAdapter(GroupSendCommonActivity.this, mDatas, this, R.layout.item_recycle_view_group_send_notice);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Item events, pull-to-refresh, scrolling and the select-all box are handled by separate
        // listener classes that each receive this activity.
        mAdapter.setOnItemEventListener(new GroupItemClickListener(this));
        findConsumerInformation(jobsId);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new GroupRefreshListener(this));
        recyclerView.setOnScrollListener(new GroupScrollListener(this));
        cb_all.setOnCheckedChangeListener(new SelectAllListener(this));
    }

    /**
     * Builds the entity list in selection order; each stored position must still be a valid index
     * into mDatas, e.g. positions "0" and "4" return the first and fifth loaded consumers.
     */
    public List<FindConsumerInformationVO.ObjectEntity> getSelectedPersons() {
        List<FindConsumerInformationVO.ObjectEntity> list = new ArrayList<FindConsumerInformationVO.ObjectEntity>();
        for (int i = 0; i < Selectedposotions.size(); i++) {
            list.add(mDatas.get(Integer.valueOf(Selectedposotions.get(i))));
        }
        return list;
    }

    /**
     * Requests one page of consumers for the job; nextPage and pageSize (10) choose the slice, and
     * the reply goes to FindConsumerInformationHandler along with this activity.
     */
    public void findConsumerInformation(int jobsId) {
        AppUtil.showLoading("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("deliveryStatus", status);
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ServerClient.post("companyUser/findConsumerInformation?", params, new FindConsumerInformationHandler(this));
    }

    /**
     * Paging and refresh state are package-private, so the listener and handler classes built with
     * this activity can read and change them.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    int lastVisibleItem = 0;
    int nextPage = 0;
    private int pageSize = 10;
    boolean loadmore = true;

    /**
     * Appends a page to the existing list, or adopts the given list itself when nothing is loaded
     * yet; e.g. 10 loaded rows plus a page of 10 give 20. The adapter is then pointed at mDatas
     * and fully redrawn.
     */
    public void initmDatas(List<FindConsumerInformationVO.ObjectEntity> lists) {
        if (mDatas != null) {
            for (int i = 0; i < lists.size(); i++) {
                mDatas.add(lists.get(i));
            }
        } else {
            mDatas = lists;
        }
        mAdapter.setData(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_txt_group_common_confirm:
                // Confirm acts only when at least one consumer id is selected; otherwise a toast
                // is shown and nothing is sent.
                if (SelectedconsumerIds != null && !SelectedconsumerIds.isEmpty()) {
                    // 发送通知
                    if (type.equals("notice")) {
                        startActivity(new Intent(this, EmploymeNoticeActivity.class)
                                .putExtra("",""));
                    }
                    // 发送红包
                    else if (type.equals("money")) {
                        Intent intent = new Intent(this, ConfirmSendMoneyActivity.class);
                        Bundle bundle = new Bundle();
                        // ArrayList is Serializable, so the selected entities can travel in the
                        // bundle; the job id goes along separately under jobsid.
                        bundle.putSerializable("list", (Serializable) (getSelectedPersons()));
                        intent.putExtras(bundle);
                        intent.putExtra("jobsid", jobsId);
                        startActivity(intent);
                    }
                    // 选中录用
                    else if (type.equals("use")) {
                        // Employ and reject both send the selected ids as one comma-separated
                        // string built by selectedIds.
                        jobsEmployConsumers(jobsId, selectedIds());
                    }
                    // 选中驳回
                    else if (type.equals("reverse")) {
                        jobsRefuseConsumers(jobsId, selectedIds());
                    }
                } else {
                    AppUtil.showToast(this, "您未选择任何兼职用户");
                }
                break;
            case R.id.id_txt_group_common_cancel:
                finish();
                break;
        }
    }

    /**
     * Joins the ids with commas and no trailing separator: ["3","7","9"] gives "3,7,9", a single
     * id gives just that id, and an empty list gives an empty string.
     */
    public String selectedIds() {
        StringBuffer stb = new StringBuffer();
        for (int i = 0; i < SelectedconsumerIds.size(); i++) {
            if (i == SelectedconsumerIds.size() - 1) {
                stb.append(SelectedconsumerIds.get(i));
            } else {
                stb.append(SelectedconsumerIds.get(i)).append(",");
            }
        }
        return stb.toString();
    }

    /**
     * Posts the employ request for the given job and ids with the stored company id; the reply
     * goes to JobsEmployHandler with this activity.
     */
    public void jobsEmployConsumers(int jobId, String consumerIds) {
        AppUtil.showLoading("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("jobsId", jobId);
        params.put("consumerIds", consumerIds);
        ServerClient.post("companyUser/jobsEmployConsumers?", params, new JobsEmployHandler(this));
    }

    /**
     * Same request shape as jobsEmployConsumers, but posted to the refuse endpoint with
     * RefuseConsumersHandler receiving the reply.
     */
    public void jobsRefuseConsumers(int jobsId, String consumerIds) {
        AppUtil.showLoading("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerIds", consumerIds);
        ServerClient.post("companyUser/jobsRefuseConsumers?", params, new RefuseConsumersHandler(this));
    }

    /**
     * Each return to the screen restarts from page 0 with an empty list and loadmore re-enabled,
     * so pages are appended again from the start.
     */
    @Override
    public void onResume() {
        super.onResume();
        nextPage = 0;
        loadmore = true;
        mDatas = null;
        mAdapter.setData(null);
        mAdapter.refresh();
        findConsumerInformation(jobsId);
    }

    public void initTopViews() {
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    /**
     * Closes the screen after the base class has handled the left top press.
     */
    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

}
