/*
 * Shows the company home screen with the company's head image, name and verification status, plus
 * buttons that lead to other screens. onCreate resumes JPush, sets a push alias built from the
 * stored company id and registers click handling. Company details are requested again each time
 * the screen resumes, and CompanyInfoHandler processes the reply. Only some buttons have a case in
 * onClick.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.view.CircularImage;

public class HomeActivity extends BaseActivity implements View.OnClickListener{

    CircularImage mCircleImageHead;
    TextView mComName;//公司名称
    TextView mComStatus;//公司认证状态
    /*触发*/
    private TextView mApply;//申请认证
    private TextView mAdd;//添加兼职
    private TextView mNotification;//最新通知
    private TextView mMoney;//立即发红包
    private TextView mAddQuick;//速购兼职
    private TextView mManager;//兼职管理
    private TextView mPersonal;//兼职人员

    public void findViews(){
        initTopViews();
        mCircleImageHead=(CircularImage)findViewById(R.id.id_image_home_head);
        mComName=(TextView)findViewById(R.id.id_txt_home_name);
        mComStatus=(TextView)findViewById(R.id.id_txt_home_status);
        mApply=(TextView)findViewById(R.id.id_txt_home_apply);
        mAdd=(TextView)findViewById(R.id.id_txt_home_add);
        mNotification=(TextView)findViewById(R.id.id_txt_home_notification);
        mMoney=(TextView)findViewById(R.id.id_txt_home_money);
        mAddQuick=(TextView)findViewById(R.id.id_txt_home_add_quick);
        mManager=(TextView)findViewById(R.id.id_txt_home_manager);
        mPersonal=(TextView)findViewById(R.id.id_txt_home_personal);

        mApply.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mNotification.setOnClickListener(this);
        mMoney.setOnClickListener(this);
        mAddQuick.setOnClickListener(this);
        mManager.setOnClickListener(this);
        mPersonal.setOnClickListener(this);
        // The head image shares the same onClick switch as the text buttons and opens the company
        // info screen.
        mCircleImageHead.setOnClickListener(this);
    }

    public void initTopViews(){
        setmTopTitle(getResources().getString(R.string.home_title));
        // No image is set for the left slot here, unlike the other screens, which set a back
        // image.
        setmTopLeftVisible(0);
        setmTopRightVisible(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_txt_home_apply:
                startActivity(new Intent(this,ApplyVertifyActivity.class));
                break;
            case R.id.id_txt_home_add:
                startActivity(new Intent(this,AddParttimeWorkActivity.class));
                break;
            case R.id.id_txt_home_notification:
                startActivity(new Intent(this,LatestNotificationActivity.class));
                break;
            // Quick purchase is not available yet and only shows a toast.
            case R.id.id_txt_home_add_quick:
                CommonUtil.showToast(this,"暂未开通");
                break;
            case R.id.id_image_home_head:
                startActivity(new Intent(this,CompanyInfoActivity.class));
                break;
            // mMoney, mManager and mPersonal have this listener but no case of their own, so
            // tapping them does nothing.
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_home);
        App.getInstance().addActivity(this);
        // Turns push delivery back on in case it was stopped earlier.
        JPushInterface.resumePush(this);
        //设置别名
        JPushInterface.setAlias(this, "comp_"+PrefsUtil.getString(this, "companyId"), new NoopTagAliasCallback(this));

        findViews();
    }

    public void getCompanyInfo(){
        RequestParams params=new RequestParams();
        params.put("companyUserId",PrefsUtil.getString(this,"companyId"));
        ApiClient.postWithParams("companyUser/findCompanyUserById?",params,new CompanyInfoHandler(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume refreshes the company details after the user returns from
        // screens such as CompanyInfoActivity.
        getCompanyInfo();
    }
}
