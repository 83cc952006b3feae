/*
 * Receives one page of records for NowJZPersonManagerSignedFragment and updates that fragment's
 * paging state. Both paths close the loading dialog and stop the refresh spinner before anything
 * else. A non-null list moves nextPage on by one, sets hasMore from whether the page held at least
 * 10 records and appends the records. A null list ends paging with a fixed toast, and a code other
 * than 1 shows the server's message.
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

class SignedListResponseHandler extends JsonHttpResponseHandler {

    final NowJZPersonManagerSignedFragment fragment;

    SignedListResponseHandler(NowJZPersonManagerSignedFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        CommonUtil.dismissLoadingDialog();
        // The spinner stops on failure as well; nextPage is not touched, so it stays on the same
        // page.
        fragment.refreshLayout.setRefreshing(false);
        if (errorResponse != null) {
            DebugLog.info("findConsumerInformation", "findConsumerInformation", "data=" + errorResponse.toString());
        }
        CommonUtil.showToast(fragment.getActivity(), "\u670D\u52A1\u5668\u9519\u8BEF");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        CommonUtil.dismissLoadingDialog();
        fragment.refreshLayout.setRefreshing(false);
        super.onSuccess(statusCode, headers, response);
        DebugLog.info("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
        FindConsumerInformationVO vo = new Gson().fromJson(response.toString(), FindConsumerInformationVO.class);
        if (vo.getCode() == 1) {
            List<ObjectEntity> list = vo.getObjectList();
            if (list != null) {
                // Advancing only when a list arrives keeps nextPage unchanged after an error code
                // or a null list.
                fragment.nextPage = fragment.nextPage + 1;
                // With a page size of 10, a page of 12 or 10 keeps loading enabled, while 9 turns
                // it off.
                if (list.size() >= 10) {
                    fragment.hasMore = true;
                } else {
                    fragment.hasMore = false;
                }
                fragment.appendConsumers(list);
            } else {
                // A null list is treated as the end of the data.
                fragment.hasMore = false;
                CommonUtil.showToast(fragment.getActivity(), "\u6682\u65E0\u6570\u636E");
            }
        } else {
            CommonUtil.showToast(fragment.getActivity(), vo.getMessage());
        }
    }
}
