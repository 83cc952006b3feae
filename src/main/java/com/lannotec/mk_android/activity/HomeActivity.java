/*
 * Company home screen: on creation it resumes JPush and registers an alias built from the stored
 * company id, then wires the tiles and the head image to this activity's onClick. Each time the
 * screen resumes, getCompanyInfo posts the company id to the server and passes the reply to
 * CompanyInfoHandler together with this activity. onClick maps view ids to the next screens.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.CircularImage;
import com.lannotec.promotion.R;

public class HomeActivity extends BaseActivity implements OnClickListener {

    /**
     * Package-private, so CompanyInfoHandler, which is given this activity, can reach the head,
     * name and status views.
     */
    CircularImage mCircleImageHead;
    TextView mComName, mComStatus;
    private TextView mApply, mAdd, mNotification, mMoney, mAddQuick, mManager, mPersonal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_home);
        App.getInstance().addActivity(this);
        //恢复推送服务
        JPushInterface.resumePush(this);
        // The alias is comp_ followed by the stored company id, e.g. company id 42 gives comp_42;
        // the outcome is reported to HomeTagAliasCallback.
        JPushInterface.setAlias(this, "comp_" + PrefUtil.getPref(this, "companyId"), new HomeTagAliasCallback(this));
        findViews();
    }

    public void findViews() {
        initTopViews();
        mCircleImageHead = (CircularImage) findViewById(R.id.id_image_home_head);
        mComName = (TextView) findViewById(R.id.id_txt_home_name);
        mComStatus = (TextView) findViewById(R.id.id_txt_home_status);
        mApply = (TextView) findViewById(R.id.id_txt_home_apply);
        mAdd = (TextView) findViewById(R.id.id_txt_home_add);
        mNotification = (TextView) findViewById(R.id.id_txt_home_notification);
        mMoney = (TextView) findViewById(R.id.id_txt_home_money);
        mAddQuick = (TextView) findViewById(R.id.id_txt_home_add_quick);
        mManager = (TextView) findViewById(R.id.id_txt_home_manager);
        mPersonal = (TextView) findViewById(R.id.id_txt_home_personal);

        mApply.setOnClickListener(this);
        mAdd.setOnClickListener(this);
        mNotification.setOnClickListener(this);
        mMoney.setOnClickListener(this);
        mAddQuick.setOnClickListener(this);
        mManager.setOnClickListener(this);
        mPersonal.setOnClickListener(this);
        // Every tile and the head image share onClick, which dispatches on the view id.
        mCircleImageHead.setOnClickListener(this);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.home_title));
        setmTopLeftVisible(0);
        setmTopRightVisible(0);
    }

    /**
     * 获取公司账户详情
     */
    public void getCompanyInfo() {
        // The company id comes from preferences and is the same value used for the push alias.
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(HomeActivity.this, "companyId"));
        ServerClient.post("companyUser/findCompanyUserById?", params, new CompanyInfoHandler(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case opens one screen, except quick add, which shows a toast instead.
            case R.id.id_txt_home_apply:// 账户审核
                startActivity(new Intent(this, ApplyVertifyActivity.class));
                break;
            case R.id.id_txt_home_add: // 新建兼职
                startActivity(new Intent(this, AddParttimeWorkActivity.class));
                break;
            case R.id.id_txt_home_add_quick: // 快速新建
                AppUtil.showToast(this, "暂未开通");
                break;
            case R.id.id_txt_home_notification: // 最新通知
                startActivity(new Intent(this, LatestNotificationActivity.class));
                break;
            case R.id.id_image_home_head:// 打开公司详情
                startActivity(new Intent(this, CompanyInfoActivity.class));
                break;
        }
    }

    // 每次回到页面时刷新公司信息
    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also runs right after onCreate, this single call covers the first
        // display as well as every later return.
        getCompanyInfo();
    }
}
