package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

public class MyRewardsActivity extends BaseActivity {

    TextView txt_rewards_num;
    TextView txt_today;
    TextView txt_month;
    private TextView txt_pull;
    private TextView txt_introduce;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_rewards);
        App.getInstance().addActivity(this);
        findViews();

    }
    //查询奖金
    public void findMyBonus(){
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        SecureApiClient.postWithParams("wallet/findMyBonus?", params, new MyRewardsResponseHandler(this));
    }
    public void findViews(){
        initTopViews();
        txt_rewards_num = (TextView)findViewById(R.id.id_txt_rewards_money);
        txt_today = (TextView)findViewById(R.id.id_txt_rewards_today);
        txt_month = (TextView)findViewById(R.id.id_txt_rewards_month);
        txt_pull = (TextView)findViewById(R.id.id_txt_rewards_pull);
        txt_introduce = (TextView)findViewById(R.id.id_txt_rewards_introduce);
        txt_pull.setOnClickListener(new PullCashClickListener(this));

    }
    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.wodejiangjin));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findMyBonus();
    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        finish();
    }
}
