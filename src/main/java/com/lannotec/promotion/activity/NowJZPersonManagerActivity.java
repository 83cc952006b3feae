package com.lannotec.promotion.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.fragement.NowJZPersonManagerEndedFragment;
import com.lannotec.promotion.fragement.NowJZPersonManagerSignedFragment;
import com.lannotec.promotion.fragement.NowJZPersonManagerUsingFragment;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;

/**
 * 当前兼职 人员管理
 *
 */
public class NowJZPersonManagerActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout linear_bottom;
    private RadioGroup rgChannel = null;
    private TextView txt_tips;
    int status = 1;
    private TextView txt_notice;
    TextView txt_ok;
    TextView txt_refuce;
    RadioButton rdb_sign,rdb_use,rdb_end;
    NowJZPersonManagerSignedFragment nowJZPersonManagerSignedFragment;
    NowJZPersonManagerUsingFragment nowJZPersonManagerUsingFragment;
    NowJZPersonManagerEndedFragment nowJZPersonManagerEndedFragment;
    int id = 0;
    private String companyName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_now_jz_person_manager);
        App.getInstance().addActivity(this);
        id = getIntent().getIntExtra("id",0);
        companyName = getIntent().getStringExtra("companyName");
        findViews();


    }

    BroadcastReceiver broadcastReceiver = new ManagerCountReceiver(this);
    //查询 岗位员工情况
    public void findDrCountByType(){
        RequestParams params = new RequestParams();
        params.put("companyUserId",PrefsUtil.getString(this,"companyId"));
        params.put("jobsId",id);
        params.put("type",2);
        ApiClient.postWithParams("companyUser/findDrCountByType?", params, new DrCountResponseHandler(this));
    }

    public void findViews(){
        IntentFilter filter = new IntentFilter("jz_manager.notify.nowcount");
        registerReceiver(broadcastReceiver, filter);

        initTopViews();
        rgChannel = (RadioGroup) findViewById(R.id.id_rdg_jzmanager_bar);
        txt_tips = (TextView)findViewById(R.id.id_txt_jz_person_tips);
        txt_notice = (TextView)findViewById(R.id.id_txt_person_manager_notice);
        txt_ok = (TextView)findViewById(R.id.id_txt_personal_info_ok);
        txt_refuce = (TextView)findViewById(R.id.id_txt_person_send_money);
        linear_bottom = (LinearLayout)findViewById(R.id.id_linear_personal_bottom);
        rdb_sign = (RadioButton)findViewById(R.id.id_rb_jzmanager_wait);
        rdb_use = (RadioButton)findViewById(R.id.id_rb_jzmanager_need);
        rdb_end = (RadioButton)findViewById(R.id.id_rb_jzmanager_stop);
        txt_tips.setText(companyName);


        txt_tips.setOnClickListener(this);
        txt_notice.setOnClickListener(this);
        txt_ok.setOnClickListener(this);
        txt_refuce.setOnClickListener(this);

        rgChannel.setOnCheckedChangeListener(new ManagerTabCheckedListener(this));
        rgChannel.check(R.id.id_rb_jzmanager_wait);
    }
    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.JZPersonManager));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        finish();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_txt_jz_person_tips://职位详情
                Intent intent = new Intent(NowJZPersonManagerActivity.this,JobDetailsActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.id_txt_person_send_money://下一步薪酬
                if (status == 1){//是否支持逆向发薪选择弹版选项
                    startActivity(new Intent(NowJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","reverse").putExtra("id",id).putExtra("status",status).putExtra("from","now"));
                }else {//下一步发送薪酬确认人数
                    startActivity(new Intent(NowJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","money").putExtra("id",id).putExtra("status",status).putExtra("from","now"));
                }

                break;
            case R.id.id_txt_person_manager_notice://群发通知
                startActivity(new Intent(NowJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","notice").putExtra("id",id).putExtra("status",status).putExtra("from","now"));
                break;
            case R.id.id_txt_personal_info_ok://下一步确认人数
                startActivity(new Intent(NowJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","use").putExtra("id",id).putExtra("status",status).putExtra("from","now"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findDrCountByType();
    }
}
