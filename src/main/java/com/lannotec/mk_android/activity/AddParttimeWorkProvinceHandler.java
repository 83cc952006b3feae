/*
 * Handles the province-list response. The JSON is parsed with Gson, and a code of 1 copies the
 * province names into the activity's array, picks the first province as current, asks the activity
 * for that province's cities and fills the province wheel. Any other code shows the server's
 * message as a toast, and an HTTP failure shows a fixed error toast.
 */
package com.lannotec.mk_android.activity;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.vo.findAllProvinceVO;

import cz.msebera.android.httpclient.Header;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.json.JSONObject;

/**
 * 地址
 */
class AddParttimeWorkProvinceHandler extends JsonHttpResponseHandler {
    /**
     * Results are not returned; they are written straight into this activity's fields and views.
     */
    final AddParttimeWorkActivity activity;

    AddParttimeWorkProvinceHandler(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errResponse) {
        super.onFailure(statusCode, headers, throwable, errResponse);

        AppUtil.dismissLoading();
        // The error body is logged only when present, and the error toast below is shown either
        // way.
        if (errResponse!=null){
            DebugLog.i("findAllProvince","findAllProvince","data="+errResponse.toString());
        }
        AppUtil.showToast(activity,"服务器错误");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppUtil.dismissLoading();
        super.onSuccess(statusCode, headers, response);
        DebugLog.i("findAllProvince","findAllProvince","data="+response.toString());

        Gson gson = new Gson();

        findAllProvinceVO mFindAllProvinceVO = gson.fromJson(response.toString(), findAllProvinceVO.class);
        // A code of 1 marks success; any other code carries a message that is shown to the user.
        if (mFindAllProvinceVO.getCode() == 1) {
            activity.myProvinceList= mFindAllProvinceVO.getObject();

            // A null or empty list leaves the old names array, current name and wheel as they
            // were, though myProvinceList itself has already been replaced.
            if (activity.myProvinceList!=null&&!activity.myProvinceList.isEmpty()){

                //获取省数据列表
                activity.mProvinceDatas = new String[activity.myProvinceList.size()];
                for (int i=0;i<activity.myProvinceList.size();i++){
                    activity.mProvinceDatas[i]=activity.myProvinceList.get(i).getName();
                }

                // The first province is the default selection, and its TId drives the city lookup
                // so the cities match the wheel's first entry.
                activity.mCurrentProviceName=activity.myProvinceList.get(0).getName();
                activity.findCityByProvinceId(activity.myProvinceList.get(0).getTId());

                //显示省数据
                ArrayWheelAdapter<String> mAdapter = new ArrayWheelAdapter<String>(activity);
                mAdapter.setItems(activity.mProvinceDatas);
                activity.mViewProvince.setViewAdapter(mAdapter);
                // Seven rows of the wheel are visible at once.
                activity.mViewProvince.setVisibleItems(7);

                AppUtil.dismissLoading();
            }

        } else {
            AppUtil.showToast(activity,mFindAllProvinceVO.getMessage());
        }


    }
}
