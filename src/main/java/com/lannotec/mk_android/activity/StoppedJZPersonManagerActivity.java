/*
 * Reads the job id and a company name from the launch intent, builds the top bar and tabs,
 * registers a broadcast receiver for the end-count notification and selects the first tab. Each
 * resume, including the first after creation, re-requests the count by type from the server.
 * Tapping the company-name tip opens that job's details, and tapping send-money opens the
 * group-send screen with the job context. The receiver registered while the views are built is
 * unregistered on destroy.
 */
package com.lannotec.mk_android.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.fragement.StoppedJZPersonManagerEndedFragment;
import com.lannotec.mk_android.fragement.StoppedJZPersonManagerUsingFragment;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;

/**
 * 停止的兼职管理页面
 */
public class StoppedJZPersonManagerActivity extends BaseActivity implements View.OnClickListener {

    private TextView txt_notice;
    private TextView txt_tips;
    private TextView txt_send_money;
    RadioButton rdb_use,rdb_end;
    private RadioGroup rgChannel = null;

    StoppedJZPersonManagerUsingFragment jzPersonManagerUsingFragment;
    StoppedJZPersonManagerEndedFragment jzPersonManagerEndedFragment;
    /**
     * Passed on to the group-send screen as its status extra; this class never changes it from 2.
     */
    int status=2;
    /**
     * Job id from the launch intent, 0 when the extra is absent; sent as jobsId in the count
     * request and passed to the detail and group-send screens.
     */
    int id=0;
    private String companyName;


    /**
     * Posts companyUserId from preferences, jobsId and type 3; DrCountHandler is given this
     * activity to handle the reply.
     */
    public void findDrCountByType(){
        RequestParams requestParams=new RequestParams();
        requestParams.put("companyUserId", PrefUtil.getPref(this,"companyId"));
        requestParams.put("jobsId",id);
        requestParams.put("type",3);
        ServerClient.post("companyUser/findDrCountByType?",requestParams,new DrCountHandler(this));
    }

    public void findViews() {
        initTopViews();
        IntentFilter intentFilter=new IntentFilter("jz_manager.notify.endcount");
        // The receiver already exists here because it is a field initializer; this registration is
        // paired with the unregister in onDestroy.
        registerReceiver(broadcastReceiver,intentFilter);
        rgChannel = (RadioGroup) findViewById(R.id.id_rdg_jzmanager_bar);
        txt_notice= (TextView)findViewById(R.id.id_txt_person_manager_notice);
        txt_tips= (TextView)findViewById(R.id.id_txt_jz_person_tips);
        txt_tips.setText(companyName);
        txt_send_money= (TextView)findViewById(R.id.id_txt_person_send_money);

        rdb_use= (RadioButton) findViewById(R.id.id_rb_jz_person_manager_using);
        rdb_end= (RadioButton) findViewById(R.id.id_rb_jz_person_manager_ended);

        txt_notice.setOnClickListener(this);
        txt_tips.setOnClickListener(this);
        txt_send_money.setOnClickListener(this);
        // Attached before check() below so the initial tab selection is delivered to the tab
        // listener.
        rgChannel.setOnCheckedChangeListener(new StoppedJZPersonManagerTabListener(this));

        // 默认选中第一个
        rgChannel.check(R.id.id_rb_jz_person_manager_using);

    }

    /**
     * Built during field initialization, before onCreate, so findViews can register it.
     */
    BroadcastReceiver broadcastReceiver=new JzManagerReloadReceiver(this);

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.JZPersonManager));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_txt_person_send_money:
                startActivity(new Intent(this, GroupSendCommonActivity.class)
                        .putExtra("type", "money")
                        .putExtra("id",id)
                        .putExtra("status",status)
                        .putExtra("from","stop")
                );
                break;

            case R.id.id_txt_jz_person_tips:
                Intent intent=new Intent(this,JobDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;


        }
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // Closes the screen after the base class has handled the left top-bar button.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_jz_stopped_person_manager);
        App.getInstance().addActivity(this);
        // Both extras are read before findViews, which needs companyName for the tip text.
        id=getIntent().getIntExtra("id",0);
        companyName=getIntent().getStringExtra("companyName");
        findViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the receiver registered in findViews would stay registered after the
        // activity is gone.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the counts refresh after visiting the
        // group-send or detail screens.
        findDrCountByType();
    }
}
