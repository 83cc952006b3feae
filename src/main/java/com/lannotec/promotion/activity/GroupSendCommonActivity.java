/*
 * Lists the applicants of one job in a paged, swipe-to-refresh list and applies an action to the
 * ones the user has selected. The extras read in onCreate choose the job, the delivery status
 * filter and a type that sets both the title and what confirm does. onResume resets paging and
 * requests the first page. The response handler passes each page to initmDatas, and the scroll and
 * refresh listeners load further pages. Selection is held in two parallel string lists, consumer
 * ids and list positions, which confirm reads to open another screen or post employ or refuse
 * requests.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on the confirm and cancel buttons; the list, refresh and checkbox events go to
 * separate helper listeners that receive this activity.
 */
public class GroupSendCommonActivity extends BaseActivity implements View.OnClickListener{

    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> mAdapter;
    List<FindConsumerInformationVO.ObjectEntity> mDatas;

    private TextView txt_ok;
    private TextView txt_cancel;

    SwipeRefreshLayout swipeRefreshLayout;

    private CheckBox cb_all;
    int cb_state=0;

    /**
     * Type can be "notice", "money", "use" or "reverse"; it picks the title in findViews and the
     * branch taken on confirm.
     */
    private String type="";
    String from="";
    /**
     * These paging fields are shared with the helper listeners; nextPage and loadmore are reset on
     * every onResume.
     */
    int lastVisibleItem = 0;
    int nextPage = 0;
    private int pageSize = 10;
    int jobsId =0;
    boolean loadmore = true;
    /**
     * Sent as deliveryStatus; onCreate overwrites it with the "status" extra, which defaults to 0
     * rather than this 1.
     */
    private int status=1;

    /**
     * Ids are joined for the employ and refuse requests; positions, stored as strings, index into
     * mDatas for the money screen.
     */
    List<String> SelectedconsumerIds;
    List<String> Selectedposotions;

    public void findViews(){
        initTopViews();

        recyclerView=(RecyclerView)findViewById(R.id.id_recy_view_send_notice);
        linearLayoutManager=new LinearLayoutManager(this);

        txt_ok=(TextView)findViewById(R.id.id_txt_group_common_confirm);
        txt_cancel=(TextView)findViewById(R.id.id_txt_group_common_cancel);


        txt_ok.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);


        // Any other type leaves the top title unset.
        if(type.equals("notice")){
            setmTopTitle(getResources().getString(R.string.group_send_notice));
        }else if(type.equals("money")){
            setmTopTitle(getResources().getString(R.string.group_send_money));
        }else if(type.equals("use")){
            setmTopTitle("选中录用");
        }else if(type.equals("reverse")){
            setmTopTitle("选中驳回");
        }

        cb_all=(CheckBox)findViewById(R.id.id_cb_group_send_notice_all);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both selection lists start empty here and are only read in this class.
        SelectedconsumerIds=new ArrayList<String>();
        Selectedposotions=new ArrayList<String>();
        // 设置数据适配器
        mAdapter =new GroupSendAdapter(this, mDatas, this, R.layout.item_recycle_view_group_send_notice);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setItemListener(new GroupSendItemListener(this));

        // 刷新，加载
        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple,android.R.color.holo_blue_bright,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new  GroupSendRefreshListener(this));
        recyclerView.setOnScrollListener(new GroupSendScrollListener(this));
        cb_all.setOnCheckedChangeListener(new GroupSendSelectAllListener(this));
    }

    public void initTopViews(){
        setmTopLeftVisible(1);
        setmTopRightVisible(0);

        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_txt_group_common_confirm:
                // An empty selection stops here with a toast, so neither screen nor request is
                // started without a choice.
                if(SelectedconsumerIds==null||SelectedconsumerIds.isEmpty()){
                    CommonUtil.showToast(GroupSendCommonActivity.this,"您未选择任何兼职用户");
                    return;
                }
                if(type.equals("notice")){
                    startActivity(new Intent(GroupSendCommonActivity.this,EmploymeNoticeActivity.class).putExtra("",""));
                }else if(type.equals("money")){
                    Intent intent=new Intent(GroupSendCommonActivity.this,ConfirmSendMoneyActivity.class);
                    Bundle bundle=new Bundle();
                    // The key "list" carries the selected entries and "jobsid" the job id; the
                    // cast works because getSelectedPersons returns an ArrayList.
                    bundle.putSerializable("list", (Serializable)getSelectedPersons());
                    intent.putExtras(bundle);
                    intent.putExtra("jobsid",jobsId);//传值
                    startActivity(intent);
                }else if(type.equals("use")){
                    // Employ and refuse send the ids as one comma-separated string built by
                    // selectedIds.
                    jobsEmployConsumers(jobsId,
                            selectedIds()
                    );
                }else if(type.equals("reverse")){
                    jobsRefuseConsumers(jobsId,
                            selectedIds()
                    );
                }
                break;
            case R.id.id_txt_group_common_cancel:
                finish();
                break;
        }
    }

    /**
     * Maps each stored position to the row at that index, in selection order; for positions "0"
     * and "3" it returns mDatas.get(0) then mDatas.get(3). It relies on mDatas keeping the same
     * rows it had when the positions were recorded.
     */
    public List<FindConsumerInformationVO.ObjectEntity> getSelectedPersons(){
        List<FindConsumerInformationVO.ObjectEntity> selectedConsumerPersons;
        selectedConsumerPersons=new ArrayList<FindConsumerInformationVO.ObjectEntity>();
        for(int k=0;k<Selectedposotions.size();k++){
            selectedConsumerPersons.add(mDatas.get(Integer.valueOf(Selectedposotions.get(k))));
        }
        return selectedConsumerPersons;
    }

    /**
     * Joins the ids with commas and no trailing comma, so "12", "7", "30" gives "12,7,30", and an
     * empty list gives an empty string.
     */
    public String selectedIds(){
        StringBuffer sb=new StringBuffer();
        for(int i=0;i< SelectedconsumerIds.size();i++){
            if(i==SelectedconsumerIds.size()-1){
                sb.append(SelectedconsumerIds.get(i));
            }else{
                sb.append(SelectedconsumerIds.get(i)).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * When the field is null, as after onResume, the incoming page becomes the list itself; later
     * pages are copied onto its end, so rows accumulate across pages.
     */
    public void initmDatas(List<FindConsumerInformationVO.ObjectEntity> mDatas){
        if(this.mDatas!=null){
            for(int i=0;i<mDatas.size();i++){
                this.mDatas.add(mDatas.get(i));
            }
        }else{
            this.mDatas=mDatas;
        }
        mAdapter.setDatas(this.mDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the stored companyId with the job, status filter and current page; ConsumerInfoHandler
     * receives the result.
     */
    public void findConsumerInformation(int jobsId){
        CommonUtil.showLoadingDialog("loading...",this);
        RequestParams params=new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("jobsId",jobsId);
        params.put("deliveryStatus",status);
        params.put("nextPage",nextPage);
        params.put("pageSize",pageSize);
        ApiClient.postWithParams("companyUser/findConsumerInformation?", params, new ConsumerInfoHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_group_send_common);
        App.getInstance().addActivity(this);
        // The extras must be read before findViews, since the title choice there depends on type.
        from=getIntent().getStringExtra("from");
        type=getIntent().getStringExtra("type");
        jobsId=getIntent().getIntExtra("id",0);
        status=getIntent().getIntExtra("status",0);
        findViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing mDatas makes the next response replace the list rather than append; this also
        // performs the first load after onCreate.
        nextPage=0;
        loadmore=true;
        mDatas=null;
        mAdapter.setDatas(null);
        mAdapter.notifyDataSetChanged();
        findConsumerInformation(jobsId);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    /**
     * 录用
     */
    public void jobsEmployConsumers(int jobsId,String ids){
        CommonUtil.showLoadingDialog("loading...",this);
        RequestParams params=new RequestParams();
        params.put("companyUserId",PrefsUtil.getString(this,"companyId"));
        params.put("jobsId",jobsId);
        params.put("consumerIds",ids);
        ApiClient.postWithParams("companyUser/jobsEmployConsumers?",params,new JobsEmployResponseHandler(this));
    }

    /**
     * 驳回
     */
    public void jobsRefuseConsumers(int jobsId,String ids){
        CommonUtil.showLoadingDialog("loading...",this);
        RequestParams params=new RequestParams();
        params.put("companyUserId",PrefsUtil.getString(this,"companyId"));
        params.put("jobsId",jobsId);
        params.put("consumerIds",ids);
        ApiClient.postWithParams("companyUser/jobsRefuseConsumers?",params,new JobsRefuseResponseHandler(this));
    }



}
