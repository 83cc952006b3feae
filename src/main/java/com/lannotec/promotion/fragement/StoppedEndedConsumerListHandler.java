/*
 * Receives one page of consumers for StoppedJZPersonManagerEndedFragment and updates that
 * fragment's paging state. Both outcomes close the loading dialog and stop the refresh spinner.
 * With code 1 and a non-null list, it advances nextPage, sets hasMore from the page size and
 * appends the entries. A null list ends paging and shows a no-data toast. A failure sets hasMore
 * back to true, which pairs with the scroll listener clearing it before each request.
 */
package com.lannotec.promotion.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.vo.FindConsumerInformationVO.ObjectEntity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class StoppedEndedConsumerListHandler extends JsonHttpResponseHandler {
    final StoppedJZPersonManagerEndedFragment fragment;

    StoppedEndedConsumerListHandler(StoppedJZPersonManagerEndedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        this.fragment.refreshLayout.setRefreshing(false);
        // The scroll listener clears hasMore before loading. Restoring it here lets a later scroll
        // to the end retry, and since nextPage was not advanced, the same page is requested again.
        this.fragment.hasMore = true;
        if (errorResponse != null) {
            DebugLog.info("findConsumerInformation", "findConsumerInformation", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(this.fragment.getActivity(), "服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        this.fragment.refreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
        FindConsumerInformationVO result = new Gson().fromJson(response.toString(), FindConsumerInformationVO.class);
        if (result.getCode() == 1) {
            List<ObjectEntity> objectEntitys = result.getObject();
            if (objectEntitys != null) {
                // Advanced only when a list came back, so a failed reply or a non-1 code leaves
                // the page number unchanged.
                this.fragment.nextPage++;
                // a full page of 10 means more may follow
                if (objectEntitys.size() >= 10) {
                    this.fragment.hasMore = true;
                } else {
                    // Example: a page of 7 entries lands here, so later scrolls to the end request
                    // nothing more. A page of 10 keeps paging open.
                    this.fragment.hasMore = false;
                }
                this.fragment.appendConsumers(objectEntitys);
                return;
            }
            // A null list ends paging here. An empty list instead takes the branch above with size
            // 0, which also sets hasMore to false and appends nothing.
            this.fragment.hasMore = false;
            CommonUtil.showToast(this.fragment.getActivity(), "暂无数据");
            return;
        }
        CommonUtil.showToast(this.fragment.getActivity(), result.getMessage());
    }
}
