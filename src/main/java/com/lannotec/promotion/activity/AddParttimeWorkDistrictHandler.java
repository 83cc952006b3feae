/*
 * Handles the district lookup reply, the last step of the province, city and district chain in
 * AddParttimeWorkActivity. On status 1 it replaces the district list, the name array and the
 * district wheel, and selects the first entry. Unlike the city handler, an empty or null list
 * clears the wheel, the names and the current name, so the previous city's districts are not left
 * showing. A non-1 status shows the server's message, and a transport failure shows a fixed toast.
 */
package com.lannotec.promotion.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.vo.DistrictResponse;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

class AddParttimeWorkDistrictHandler extends JsonHttpResponseHandler {

    final AddParttimeWorkActivity activity;

    AddParttimeWorkDistrictHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity = addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        // The dialog is closed on failure too, so a failed district request does not leave the
        // loading overlay up.
        super.onFailure(statusCode, headers, throwable, response);

        CommonUtil.dismissLoadingDialog();

        if (response != null) {
            DebugLog.info("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());
        }

        CommonUtil.showToast(activity, "\u670d\u52a1\u5668\u9519\u8bef");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findDistrictByCityId", "findDistrictByCityId", "data=" + response.toString());

        Gson gson = new Gson();
        DistrictResponse districtResponse = gson.fromJson(response.toString(), DistrictResponse.class);
        if (districtResponse.getStatus() == 1) {
            activity.myDistrictList = districtResponse.getList();
            // An empty result resets the array to length 0 and the name to blank. It also gives
            // the wheel an adapter with no items, so stale districts from the previous city
            // disappear.
            if (activity.myDistrictList == null || activity.myDistrictList.isEmpty()) {
                activity.distrinctNameArray = new String[0];
                activity.mCurrentDistrictName = "";
                activity.mViewDistrict.setViewAdapter(new ArrayWheelAdapter<>(activity));
                return;
            }

            // Index i in this array matches myDistrictList.get(i), which keeps wheel positions and
            // list entries aligned.
            activity.distrinctNameArray = new String[activity.myDistrictList.size()];
            for (int i = 0; i < activity.myDistrictList.size(); i++) {
                activity.distrinctNameArray[i] = activity.myDistrictList.get(i).getName();
            }

            // The first district becomes current, matching setCurrentItem(0) below, so the stored
            // name agrees with what the wheel shows.
            activity.mCurrentDistrictName = activity.myDistrictList.get(0).getName();
            ArrayWheelAdapter<String> districtAdapter = new ArrayWheelAdapter<>(activity);
            districtAdapter.setItems(activity.distrinctNameArray);
            activity.mViewDistrict.setViewAdapter(districtAdapter);
            activity.mViewDistrict.setVisibleItems(7);
            activity.mViewDistrict.setCurrentItem(0);
        } else {
            CommonUtil.showToast(activity, districtResponse.getMessage());

        }

    }
}
