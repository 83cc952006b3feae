/*
 * Manages the people on one stopped job, with two tabs driven by
 * StoppedJZPersonManagerTabListener. onCreate reads the job id and company name from the intent
 * before findViews. findViews registers a broadcast receiver, wires the three links and selects
 * the first tab. Each onResume asks the server for a type 3 count for this job, and
 * StoppedJZPersonManagerCountHandler receives the reply. The notice and send-money links open
 * GroupSendCommonActivity with the job id, the status and a from value of stop.
 */
package com.lannotec.promotion.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.fragement.StoppedJZPersonManagerEndedFragment;
import com.lannotec.promotion.fragement.StoppedJZPersonManagerUsingFragment;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;

public class StoppedJZPersonManagerActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup rgChannel = null;
    RadioButton rdb_use, rdb_end;
    StoppedJZPersonManagerUsingFragment jzPersonManagerUsingFragment;
    StoppedJZPersonManagerEndedFragment jzPersonManagerEndedFragment;

    private TextView txt_notice;
    private TextView txt_tips;
    private TextView txt_send_money;
    /**
     * status is 2 and goes unchanged to both group-send screens. id holds the job id from the
     * intent, or 0 if the intent lacks it.
     */
    int status = 2;
    int id = 0;
    private String companyName;

    /**
     * Created with the activity, registered in findViews and unregistered in onDestroy. This keeps
     * the two calls paired once per instance.
     */
    BroadcastReceiver broadcastReceiver = new StoppedJZPersonManagerReceiver(this);

    public void findDrCountByType() {
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(StoppedJZPersonManagerActivity.this, "companyId"));
        params.put("jobsId", id);
        // The request always sends type 3 with the current job id.
        params.put("type", 3);
        ApiClient.postWithParams("companyUser/findDrCountByType?", params, new StoppedJZPersonManagerCountHandler(this));

    }

    public void findViews() {

        initTopViews();
        IntentFilter intentFilter = new IntentFilter("jz_manager.notify.endcount");
        // The receiver listens for the jz_manager.notify.endcount action. It is registered during
        // onCreate and stays active while the activity is in the background, until onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);
        rgChannel = (RadioGroup) this.findViewById(R.id.id_rdg_jzmanager_bar);
        txt_notice = (TextView) this.findViewById(R.id.id_txt_person_manager_notice);
        txt_tips = (TextView) this.findViewById(R.id.id_txt_jz_person_tips);

        // companyName is null when the intent lacks it, and setText then shows empty text.
        txt_tips.setText(companyName);
        txt_send_money = (TextView) this.findViewById(R.id.id_txt_person_send_money);
        rdb_use = (RadioButton) this.findViewById(R.id.id_rb_jz_person_manager_using);
        rdb_end = (RadioButton) this.findViewById(R.id.id_rb_jz_person_manager_ended);
        txt_notice.setOnClickListener(this);
        txt_tips.setOnClickListener(this);
        txt_send_money.setOnClickListener(this);
        // The listener is set before the first check, so the initial selection of the using tab
        // reaches it.
        rgChannel.setOnCheckedChangeListener(new StoppedJZPersonManagerTabListener(this));
        rgChannel.check(R.id.id_rb_jz_person_manager_using);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_jz_stopped_person_manager);
        App.getInstance().addActivity(StoppedJZPersonManagerActivity.this);
        id = getIntent().getIntExtra("id", 0);
        companyName = getIntent().getStringExtra("companyName");
        findViews();

    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first display as well, since onResume follows onCreate, and again each time
        // the screen comes back to the front.
        findDrCountByType();
    }

    public void initTopViews() {
        this.setmTopTitle(getResources().getString(R.string.JZPersonManager));
        this.setmTopLeftVisible(1);
        this.setmTopRightVisible(0);
        this.setmTopLeftImage(R.mipmap.nav_back);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping the company name opens the detail screen for this job id.
            case R.id.id_txt_jz_person_tips:
                Intent intentJob = new Intent(StoppedJZPersonManagerActivity.this, JobDetailsActivity.class);
                intentJob.putExtra("id", id);
                startActivity(intentJob);
                break;
            case R.id.id_txt_person_manager_notice:
                // The two group-send links differ only in their type extra, notice or money.
                startActivity(new Intent(StoppedJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","notice").putExtra("id",id).putExtra("status",status).putExtra("from","stop"));
                break;
            case R.id.id_txt_person_send_money:

                Intent intent = new Intent(StoppedJZPersonManagerActivity.this,GroupSendCommonActivity.class).putExtra("type","money").putExtra("id",id).putExtra("status",status).putExtra("from","stop");

                startActivity(intent);
                break;


        }
    }
}
