/*
 * Populates JobDetailsActivity with the details of one job. A successful response is logged and
 * parsed with Gson into JobDtailsVo. When its code is 1, each field is copied to its TextView: the
 * creation time is shown as relative, the salary gets its unit, and the gender is mapped to a
 * label. Other codes show the server message. An HTTP failure closes the loading indicator and
 * shows a server-error toast.
 */
package com.lannotec.mk_android.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DateUtil;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.JobDtailsVo;
import com.lannotec.mk_android.vo.JobDtailsVo.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class FindJobHandler extends JsonHttpResponseHandler {

    final JobDetailsActivity activity;

    FindJobHandler(JobDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        AppUtil.dismissLoading();
        if (errorResponse != null)
            DebugLog.i("findJob", "findJob", "data=" + errorResponse.toString());
        AppUtil.showToast(activity, "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findJob", "findJob", "data=" + response.toString());

        Gson gson = new Gson();
        JobDtailsVo vo = gson.fromJson(response.toString(), JobDtailsVo.class);
        if (vo.getCode() == 1) {
            ObjectEntity job = vo.getObject();
            activity.tvCompanyName.setText(job.getTitle());
            activity.tv_home_address.setText(job.getDistrictName());
            // The creation time is formatted only when it is non-empty; otherwise tvTimeAgo keeps
            // whatever text it already had.
            if (!TextUtils.isEmpty(job.getCreateTime())) {
                activity.tvTimeAgo.setText(DateUtil.formatRelativeTime(job.getCreateTime()));
            }
            activity.tvSeeCount.setText(job.getReadCount().toString());
            activity.tvJobType.setText(job.getClassType());
            // Prefixing an empty string turns the count into a string, so setText shows it as
            // text.
            activity.tvInvateCount.setText("" + job.getUserCount());
            // salaryType picks the unit appended after the amount and 元 (yuan): 1 week, 2 month, 3
            // day, 4 hour, 5 per time, 6 per order. For example, salary 100 with type 3 shows
            // "100元/天". A type outside 1 to 6 leaves tvWage unchanged.
            switch (job.getSalaryType()) {
                case 1://周
                    activity.tvWage.setText(job.getSalary() + "元/周");
                    break;
                case 2://月
                    activity.tvWage.setText(job.getSalary() + "元/月");
                    break;
                case 3://天
                    activity.tvWage.setText(job.getSalary() + "元/天");
                    break;
                case 4://时
                    activity.tvWage.setText(job.getSalary() + "元/时");
                    break;
                case 5://次
                    activity.tvWage.setText(job.getSalary() + "元/次");
                    break;
                case 6://单
                    activity.tvWage.setText(job.getSalary() + "元/单");
                    break;

            }
            activity.tvDate.setText(job.getWorkDay());
            activity.tvTime.setText(job.getWorkTime());
            activity.tvAddress.setText(job.getWorkAddress());
            activity.tvDescribe.setText(job.getJobDescription());
            activity.tvContacts.setText(job.getConcatUser());
            activity.tvNumber.setText(job.getMobile());
            // 性别要求
            if (job.getGender() != null) {
                switch (job.getGender()) {
                    case 0:
                        activity.tvGender.setText("不限");
                        break;
                    case 1:
                        activity.tvGender.setText("男");
                        break;
                    case 2:
                        activity.tvGender.setText("女");
                        break;
                }
            } else {
                activity.tvGender.setText("不限");
            }
        } else {
            AppUtil.showToast(activity, vo.getMessage());
        }
    }
}
