/*
 * Receives one page of consumers for the stopped-job fragment and updates the fragment's paging
 * state, nextPage and hasMore, before handing the rows to appendConsumers. Every outcome stops
 * both the loading dialog and the swipe-refresh spinner. LoadMoreScrollListener and
 * RefreshListener rely on this paging state to decide whether to request the next page.
 */
package com.lannotec.mk_android.fragement;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class FindConsumerHandler extends JsonHttpResponseHandler {
        final StoppedJZPersonManagerUsingFragment fragment;

        FindConsumerHandler(StoppedJZPersonManagerUsingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            AppUtil.dismissLoading();
            fragment.swipeRefresh.setRefreshing(false);
            if (errorResponse != null)
                DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + errorResponse.toString());
            AppUtil.showToast(fragment.getActivity(), "服务器错误");
        }

        /**
         * A reply whose body is not JSON arrives here. It is routed into the JSONObject overload
         * with a null body, so it gets the same cleanup and toast.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // The cast is needed because a bare null would be ambiguous between the JSONObject and
            // JSONArray overloads.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            AppUtil.dismissLoading();
            fragment.swipeRefresh.setRefreshing(false);
            super.onSuccess(statusCode, headers, response);
            DebugLog.i("findConsumerInformation", "findConsumerInformation", "data=" + response.toString());
            Gson g = new Gson();
            FindConsumerInformationVO vo = g.fromJson(response.toString(), FindConsumerInformationVO.class);
            if (vo.getCode() == 1) {
                List<FindConsumerInformationVO.ObjectEntity> list = vo.getObject();

                // A null list ends paging. An empty but non-null list still advances nextPage and
                // clears hasMore, because 0 is less than 10.
                if (list != null) {
                    // nextPage advances only when a list came back, so a failed reply or a code
                    // other than 1 asks for the same page next time.
                    fragment.nextPage++;
                    // A page of 10 or more rows means another page may follow. For example, 10
                    // rows set hasMore to true, while 7 rows set it to false, which stops
                    // LoadMoreScrollListener from loading more.
                    if (list.size() >= 10)
                        fragment.hasMore = true;
                    else
                        fragment.hasMore = false;
                    fragment.appendConsumers(list);
                } else {
                    fragment.hasMore = false;
                    AppUtil.showToast(fragment.getActivity(), "暂无数据");
                }
            } else {
                AppUtil.showToast(fragment.getActivity(), vo.getMessage());
            }
        }
    }
