package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.SecureApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.PushRecord;
import com.lannotec.promotion.vo.PullRecord;

import java.util.List;

public class MyWallatActivity extends BaseActivity implements View.OnClickListener {

    private TextView txt_push;
    private TextView txt_pull;
    RadioGroup rdg_type;
    ListView listView_record;
    TextView txt_money;
    List<PullRecord> incomeList;
    List<PushRecord> expenseList;
    public BaseListAdapter<PullRecord> incomeAdapter;
    public BaseListAdapter<PushRecord>  expenseAdapter;
    private TextView txt_no_record;
    int wallatId = 0;
    String alive = "";
    private LinearLayout linearLayout;
    PopupWindow pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_wallat);
        App.getInstance().addActivity(this);
        findViews();

    }

    private void initPop() {
        View view = (View) this.getLayoutInflater()
                .inflate(R.layout.popitem_pay_no, null);
        TextView txt_to = (TextView)view.findViewById(R.id.to);
        txt_to.setOnClickListener(new OpenFirstSetClickListener(MyWallatActivity.this));
        pop = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }
    //查询钱包
    public void findMyWallet(){
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("userId",PrefsUtil.getString(this,"companyId"));
        params.put("type",1);
        SecureApiClient.postWithParams("wallet/findMyWallet?", params, new WalletResponseHandler(this));
    }

    public void findViews(){
        initTopViews();
        txt_money = (TextView)findViewById(R.id.id_txt_wallat_money);
        txt_push = (TextView)findViewById(R.id.id_txt_wallat_push);
        txt_pull = (TextView)findViewById(R.id.id_txt_wallat_pull);
        txt_no_record = (TextView)findViewById(R.id.id_txt_wallat_no_message);
        txt_push.setOnClickListener(this);
        txt_pull.setOnClickListener(this);
        rdg_type = (RadioGroup)findViewById(R.id.id_rdg_wallet_type);
        listView_record = (ListView)findViewById(R.id.id_listview_wallat_record);
        linearLayout = (LinearLayout)findViewById(R.id.ll_myWallat);
        rdg_type.setOnCheckedChangeListener(new WalletTypeCheckedListener(MyWallatActivity.this));
    }
    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.my_wallat));
        setmTopLeftVisible(1);
        setmTopRightVisible(1);
        setmTopLeftImage(R.mipmap.nav_back);
        setmTopRight("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        findMyWallet();

    }

    @Override
    protected void onClickLeft(View view) {
        super.onClickLeft(view);
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        //充值和提现
        switch (v.getId()){
            case R.id.id_txt_wallat_push:
                intent.setClass(this,RechargeMoneyActivity.class).putExtra("walletId",wallatId);
                startActivity(intent);
                break;
            case R.id.id_txt_wallat_pull:
                if ("1".equals(PrefsUtil.getString(MyWallatActivity.this, "hasPayPassword"))){
                    intent.setClass(this,PullCashActivity.class).putExtra("alive",alive).putExtra("walletId",wallatId);
                    startActivity(intent);
                }else {
                    initPop();
                }
                break;
        }
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        if ("1".equals(PrefsUtil.getString(MyWallatActivity.this, "hasPayPassword"))){
            startActivity(new Intent(MyWallatActivity.this,MyWallatSettingActivity.class));
        }else {
            initPop();
        }

    }
}
