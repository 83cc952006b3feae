/*
 * Handles the JSON reply to a cancel-consumer request sent by the stopped-job fragment. Both paths
 * dismiss the loading indicator first. A failure logs any error body and shows a fixed
 * server-error toast. A success parses the body into CommonVO, and on code 1 it shows a success
 * toast, calls resetAndReload on the fragment and sends a jz_manager.notify.endcount broadcast.
 */
package com.lannotec.mk_android.fragement;

import android.content.Intent;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.CommonVO;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelConsumerHandler extends JsonHttpResponseHandler {
         final StoppedJZPersonManagerUsingFragment fragment;

        CancelConsumerHandler(StoppedJZPersonManagerUsingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            AppUtil.dismissLoading();
            // errorResponse may be null, so it is logged only when present; the toast shows either
            // way.
            if (errorResponse != null)
                DebugLog.i("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + errorResponse.toString());
            AppUtil.showToast(fragment.getActivity(), "服务器错误");
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            AppUtil.dismissLoading();
            super.onSuccess(statusCode, headers, response);
            DebugLog.i("cancelConsumerForJobs", "cancelConsumerForJobs", "data=" + response.toString());
            Gson g = new Gson();
            CommonVO vo = g.fromJson(response.toString(), CommonVO.class);
            // Code 1 counts as success. Any other code shows the message the server returned, with
            // no reload and no broadcast.
            if (vo.getCode() == 1) {
                AppUtil.showToast(fragment.getActivity(), "操作成功");
                fragment.resetAndReload();

                // The broadcast carries change="1" and is sent after resetAndReload has been
                // called, and only on code 1.
                Intent intent = new Intent("jz_manager.notify.endcount");
                intent.putExtra("change", "1");
                fragment.getActivity().sendBroadcast(intent);

            } else {
                AppUtil.showToast(fragment.getActivity(), vo.getMessage());
            }
        }
    }
