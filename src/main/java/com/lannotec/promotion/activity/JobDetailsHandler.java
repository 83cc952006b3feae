/*
 * Handles the async HTTP reply for a job details request and writes each field into
 * JobDetailsActivity's views. Both callbacks close the shared loading dialog, and a failure logs
 * the error body and shows a server-error toast. On success the JSON is parsed with Gson. Status 1
 * fills in company, address, post time, counts, wage with its unit suffix, schedule, description,
 * contacts and gender; other statuses show the server's message.
 */
package com.lannotec.promotion.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.net.TimeFormatter;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.JobDetails;
import com.lannotec.promotion.vo.JobDetailsResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class JobDetailsHandler extends JsonHttpResponseHandler {
	final JobDetailsActivity activity;

	JobDetailsHandler(JobDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		super.onFailure(statusCode, headers, throwable, errorResponse);
		CommonUtil.dismissLoadingDialog();
		if (errorResponse != null) {
			DebugLog.info("findJob", "findJob",
					"data=" + errorResponse.toString());
		}
		CommonUtil.showToast(activity, "服务器错误");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		CommonUtil.dismissLoadingDialog();
		super.onSuccess(statusCode, headers, response);
		DebugLog.info("findJob", "findJob", "data=" + response.toString());
		JobDetailsResponse result = new Gson().fromJson(
				response.toString(), JobDetailsResponse.class);

		if (result.getStatus() == 1) {
			JobDetails jobDetails = result.getData();
			activity.tvCompanyName.setText(jobDetails.getCompanyName());
			activity.tv_home_address.setText(jobDetails.getHomeAddress());
			// Post time is formatted only when present, so an empty value leaves whatever
			// tvTimeAgo already showed.
			if (!TextUtils.isEmpty(jobDetails.getPostTime())) {
				activity.tvTimeAgo.setText(TimeFormatter.formatTime(jobDetails
						.getPostTime()));
			}
			activity.tvSeeCount.setText(jobDetails.getViewCount().toString());
			activity.tvJobType.setText(jobDetails.getJobType());
			// Concatenating an empty string turns the invite count into text for setText.
			activity.tvInvateCount.setText(jobDetails.getInviteCount() + "");
			// Units 1 to 6 append per week, month, day, hour, time or order; for example wage 150
			// with unit 3 shows 150元/天. Any other unit leaves tvWage unchanged.
			switch (jobDetails.getWageUnit()) {
			case 1: {
				activity.tvWage.setText(jobDetails.getWage() + "元/周");
			}
				break;
			case 2: {
				activity.tvWage.setText(jobDetails.getWage() + "元/月");
			}
				break;
			case 3: {
				activity.tvWage.setText(jobDetails.getWage() + "元/天");
			}
				break;
			case 4: {
				activity.tvWage.setText(jobDetails.getWage() + "元/时");
			}
				break;
			case 5: {
				activity.tvWage.setText(jobDetails.getWage() + "元/次");
			}
				break;
			case 6: {
				activity.tvWage.setText(jobDetails.getWage() + "元/单");
			}
				break;
			}

			activity.tvDate.setText(jobDetails.getDate());
			activity.tvTime.setText(jobDetails.getTime());
			activity.tvAddress.setText(jobDetails.getAddress());
			activity.tvDescribe.setText(jobDetails.getDescription());
			activity.tvContacts.setText(jobDetails.getContacts());
			activity.tvNumber.setText(jobDetails.getContactNumber());

			// A missing gender or 0 means no requirement; 1 and 2 show male and female, and any
			// other code leaves tvGender unchanged.
			if (jobDetails.getGender() != null) {
				switch (jobDetails.getGender()) {
				case 0: {
					activity.tvGender.setText("不限");
				}
					break;
				case 1: {
					activity.tvGender.setText("男");
				}
					break;
				case 2: {
					activity.tvGender.setText("女");
				}
					break;
				}
			} else {
				activity.tvGender.setText("不限");
			}
		} else {
			CommonUtil.showToast(activity, result.getMessage());
		}
	}
}
