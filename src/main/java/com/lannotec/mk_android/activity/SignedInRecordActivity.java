/*
 * Shows sign-in records for one job and consumer. onCreate sets the layout, registers the activity
 * with App, reads jobsId and consumerId from the intent and calls findViews. findViews sets up the
 * top bar and a vertical RecyclerView backed by SignedDayAdapter, then starts findSignRecord. That
 * call posts the company, job and consumer ids to the server, and SignRecordHandler receives the
 * reply with a reference to this activity.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.CircularImage;
import com.lannotec.promotion.R;

import java.util.List;

/**
 * 签到记录页面
 */
public class SignedInRecordActivity extends BaseActivity{

    /**
     * Both ids default to 0 when the starting intent lacks the extras, and they are sent unchanged
     * in the request.
     */
    private int jobsId=0;
    private  int consumerId=0;

    TextView txt_name;
    CircularImage circularImage;
    BaseRecyclerAdapter<String> mAdapter;
    private RecyclerView recyclerView;
    private  LinearLayoutManager linearLayoutManager;
    List<String> mDatas;
    public void findSignRecord(){
        AppUtil.showLoading("loading...",this);
        RequestParams requestParams=new RequestParams();
        // The server's companyUserId parameter is filled from the stored preference named
        // companyId.
        requestParams.put("companyUserId", PrefUtil.getPref(this,"companyId"));
        requestParams.put("jobsId",jobsId);
        requestParams.put("consumerId",consumerId);
        ServerClient.post("companyUser/findSignRecord?",requestParams,new SignRecordHandler(this));

    }

    public void findViews() {
        initTopViews();
        txt_name= (TextView)findViewById(R.id.id_txt_personal_send_message);
        circularImage= (CircularImage)findViewById(R.id.id_cirimage_signed_head);
        recyclerView= (RecyclerView) findViewById(R.id.id_rcy_signed_records);
        linearLayoutManager=new  LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter=new SignedDayAdapter(this,mDatas,this,R.layout.item_recycle_view_signed_records);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Loading starts only after the adapter is attached, so the list already exists when the
        // reply is handled.
        findSignRecord();
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.sign_record));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }


    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // The left top button shows the back arrow, so after the base handling the page is closed.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_signed_in_record);
        App.getInstance().addActivity(this);
        jobsId=getIntent().getIntExtra("jobsId",0);
        consumerId=getIntent().getIntExtra("consumerId",0);
        // Must come after the ids are read, because findViews triggers the request that sends
        // them.
        findViews();
    }
}
