/*
 * Shows the details of one job, picked by the int extra "id" from the launching intent. onCreate
 * binds the views first and then posts the job id and the company id stored in preferences to
 * companyUser/findJobsDetail. The reply goes to a FindJobHandler that is given this activity, so
 * the view fields are already set before any response can arrive. A loading indicator is shown
 * just before the asynchronous post.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;
import com.squareup.timessquare.CalendarPickerView;

public class JobDetailsActivity extends BaseActivity {
    private Context mContext;
    private ImageView iv_title_back, ivCall;
    RadioButton rb_report_jobDetails;
    TextView tvAddress, tvDate, tvTime, tvContacts, tvNumber, tvGender,
            tvDescribe, tvJobType, tv_home_address, tvTimeAgo, tvInvateCount,
            tvWage, tvCompanyName, tvSeeCount;
    private TextView tvJob;
    private RatingBar rbCompany;
    private long jobTid = 0, companyUserId;
    /**
     * 百度找地址对象
     */
    GeoCoder mSearch_gc = null;
    private ImageView top_left_btn;
    private TextView ivPhoto;
    private double mLatitude;
    private double mLongitude;
    private TextView tv_qiye_name;
    private ImageView mIsAuthent;
    private TextView tvAlreadyCount;
    private AlertDialog theDialog;
    private CalendarPickerView dialogView;
    private TextView tvEndDate;
    private LinearLayout llCompany;
    /**
     * Job id read from the intent; stays 0 when the extra is absent.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        // A missing "id" extra gives 0, and that 0 is still sent as jobsId.
        id = getIntent().getIntExtra("id", 0);
        findView();
        // Runs after findView so the request is only made once every view field is assigned.
        findJobById(id);

    }

    private void findJobById(int id) {
        AppUtil.showLoading("loading...", JobDetailsActivity.this);
        RequestParams params = new RequestParams();
        // The company id comes from the "companyId" preference and is sent as "companyUserId".
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("jobsId", id);
        ServerClient.post("companyUser/findJobsDetail?", params,
                new FindJobHandler(this));
    }

    private void findView() {
        tv_home_address = (TextView) findViewById(R.id.tv_home_address);
        tvCompanyName = (TextView) findViewById(R.id.tv_home_title_jobDetails);
        rbCompany = (RatingBar) findViewById(R.id.rtb_star_jobDetails);
        tvSeeCount = (TextView) findViewById(R.id.tv_seeCount_jobDetails);
        tvTimeAgo = (TextView) findViewById(R.id.tv_home_time);
        tvWage = (TextView) findViewById(R.id.tv_jobDetails_wage);
        // tvJobType and tvJob both look up R.id.tv_jobDetails_job, so both fields point at the
        // same TextView.
        tvJobType = (TextView) findViewById(R.id.tv_jobDetails_job);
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
        // Clicks on the top-left image are handled by a JobDetailsCloseListener that holds a
        // reference to this activity.
        top_left_btn.setOnClickListener(new JobDetailsCloseListener(this));
    }

}
