/*
 * Shows one job's details. onCreate reads the job id from the launching intent's "id" extra, binds
 * the views, then posts that id with the stored company id to companyUser/findJobsDetail. The
 * reply goes to JobDetailsHandler, which is given this activity and so has access to the views
 * bound here. The top-left back image is handled by JobDetailsCloseListener.
 */
package com.lannotec.promotion.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.squareup.timessquare.CalendarPickerView;

public class JobDetailsActivity extends BaseActivity {

	private TextView ivPhoto;
	private RatingBar rbCompany;
	private ImageView mIsAuthent;
	private CalendarPickerView dialogView;
	private AlertDialog theDialog;
	private Context mContext;
	private TextView tvJob;
	private ImageView ivCall;
	private long companyUserId;
	private long jobTid = 0;
	private TextView tvAlreadyCount;
	private TextView tvEndDate;
	private TextView tv_qiye_name;
	private LinearLayout llCompany;
	TextView tv_home_address;
	private double mLatitude;
	private double mLongitude;
	private int id = 0;

	private ImageView iv_title_back;
	private ImageView top_left_btn;
	TextView tvCompanyName;
	TextView tvSeeCount;
	TextView tvTimeAgo;
	TextView tvWage;
	TextView tvJobType;
	TextView tvInvateCount;
	TextView tvDate;
	TextView tvTime;
	TextView tvAddress;
	TextView tvDescribe;
	TextView tvContacts;
	TextView tvNumber;
	TextView tvGender;
	RadioButton rb_report_jobDetails;

	GeoCoder mSearch_gc = null;

	/**
	 * The parameter shadows the id field but gets the same value from onCreate. A loading dialog
	 * is shown before the request is sent.
	 */
	private void findJobById(int id) {
		CommonUtil
				.showLoadingDialog("loading...", JobDetailsActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(JobDetailsActivity.this, "companyId"));
		params.put("jobsId", id);
		ApiClient.postWithParams("companyUser/findJobsDetail?", params,
				new JobDetailsHandler(JobDetailsActivity.this));
	}


	private void findView() {
		tv_home_address = (TextView) findViewById(R.id.tv_home_address);
		tvCompanyName = (TextView) findViewById(R.id.tv_home_title_jobDetails);
		rbCompany = (RatingBar) findViewById(R.id.rtb_star_jobDetails);
		tvSeeCount = (TextView) findViewById(R.id.tv_seeCount_jobDetails);
		tvTimeAgo = (TextView) findViewById(R.id.tv_home_time);
		tvWage = (TextView) findViewById(R.id.tv_jobDetails_wage);
		tvJobType = (TextView) findViewById(R.id.tv_jobDetails_job);
		// tvJob and tvJobType are both bound to the same view id, so both fields refer to one
		// TextView.
		tvJob = (TextView) findViewById(R.id.tv_jobDetails_job);
		tvInvateCount = (TextView) findViewById(R.id.tv_invateCount_jobDetails);
		tvDate = (TextView) findViewById(R.id.tv_date_jobDetails);
		tvTime = (TextView) findViewById(R.id.tv_time_jobDetails);
		tvAddress = (TextView) findViewById(R.id.tv_address_jobDetails);
		tvDescribe = (TextView) findViewById(R.id.tv_jobDescribe);
		tvContacts = (TextView) findViewById(R.id.tv_contacts);
		tvNumber = (TextView) findViewById(R.id.tv_contact_number);
		tvGender = (TextView) findViewById(R.id.tv_gender);
		top_left_btn = (ImageView) findViewById(R.id.top_left_btn);
		// Closing on the back image is delegated to JobDetailsCloseListener, which is given this
		// activity.
		top_left_btn.setOnClickListener(new JobDetailsCloseListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_job_details);
		// A missing extra yields 0, and that 0 is still sent as jobsId.
		id = getIntent().getIntExtra("id", 0);
		// Views are bound before the request starts, so the fields are set before the reply
		// handler can use them.
		findView();
		findJobById(id);

	}



}
