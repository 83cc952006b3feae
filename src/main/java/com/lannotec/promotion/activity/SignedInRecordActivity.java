/*
 * Shows the sign-in records for one job and one person. onCreate reads jobsId and consumerId from
 * the launching intent and then calls findViews. findViews sets up the header and the list with
 * SignedRecordAdapter, then sends the request whose reply goes to SignRecordHandler. The ids must
 * be read before findViews, because the request sends them.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.CircularImage;

import java.util.List;

public class SignedInRecordActivity extends BaseActivity {
	// 线性布局管理器
	private LinearLayoutManager linearLayoutManager;
	// 数据适配器
	BaseRecyclerAdapter<String> mAdapter;
	// 数据集合
	List<String> mDatas;
	// 表格控件
	private RecyclerView recyclerView;
	/**
	 * Both ids default to 0 when the intent lacks the extra, and 0 is then sent to the server as
	 * is.
	 */
	private int jobsId = 0;
	private int consumerId = 0;

	public void findSignRecord() {
		CommonUtil.showLoadingDialog("loading...", this);
		RequestParams params = new RequestParams();
		// The company user id comes from saved preferences under the key companyId.
		params.put("companyUserId", PrefsUtil.getString(SignedInRecordActivity.this, "companyId"));
		params.put("jobsId", jobsId);
		params.put("consumerId", consumerId);
		ApiClient.postWithParams("companyUser/findSignRecord?", params, new SignRecordHandler(this));
	}

	TextView txt_name;
	CircularImage circularImage;

	public void findViews() {
		initTopViews();
		txt_name = (TextView) this.findViewById(R.id.id_txt_personal_send_message);
		circularImage = (CircularImage) this.findViewById(R.id.id_cirimage_signed_head);
		recyclerView = (RecyclerView) this.findViewById(R.id.id_rcy_signed_records);
		linearLayoutManager = new LinearLayoutManager(this);
		// 赋值核心器（线性显示方式）
		recyclerView.setLayoutManager(linearLayoutManager);
		// 实例化适配器
		mAdapter = new SignedRecordAdapter(SignedInRecordActivity.this, mDatas, this, R.layout.item_recycle_view_signed_records);
		// 设置适配器
		recyclerView.setAdapter(mAdapter);
		// Item动画的预定义设置 可以通过继承ItemAnimator来进行定制
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// The request is made only once, on creation, so coming back to this screen does not
		// reload the records.
		findSignRecord();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_signed_in_record);
		App.getInstance().addActivity(SignedInRecordActivity.this);
		// These lines must run before findViews, which sends both values with the request.
		jobsId = getIntent().getIntExtra("jobsId", 0);
		consumerId = getIntent().getIntExtra("consumerId", 0);
		findViews();
	}

	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		finish();
	}

	public void initTopViews() {
		this.setmTopTitle(getResources().getString(R.string.sign_record));
		this.setmTopLeftVisible(1);
		this.setmTopRightVisible(0);
		this.setmTopLeftImage(R.mipmap.nav_back);
	}
}
