/*
 * Handles the JSON reply to the job type request logged as findJobType. Both outcomes first close
 * the shared loading dialog. On success the reply is parsed with Gson into a JobTypeResponse, and
 * its list goes to the activity's setData when the status is 1; any other status shows the
 * server's message. On failure the body is logged when one arrived, and a fixed toast text is
 * shown.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.JobType;
import com.lannotec.promotion.vo.JobTypeResponse;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class AddParttimeWorkJobTypeHandler extends JsonHttpResponseHandler {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkJobTypeHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);

        CommonUtil.dismissLoadingDialog();

        // A failure can arrive without a JSON body, so logging is skipped when response is null.
        if (response != null) {
            DebugLog.info("findJobType", "findJobType", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findJobType", "findJobType", "data=" + response.toString());

        Gson gson = new Gson();
        JobTypeResponse jobTypeResponse = gson.fromJson(response.toString(), JobTypeResponse.class);
        // Only status 1 counts as success, so an HTTP success that carries any other status shows
        // the message from the reply instead.
        if (jobTypeResponse.getStatus() == 1) {
            List<JobType> jobTypes = jobTypeResponse.getList();
            activity.setData(jobTypes);
        } else {
            CommonUtil.showToast(activity, jobTypeResponse.getMessage());
        }
    }
}
