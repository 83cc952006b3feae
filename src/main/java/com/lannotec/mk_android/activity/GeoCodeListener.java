/*
 * Receives the result of a forward geocode lookup and, when it succeeds, stores the found
 * longitude and latitude on the activity. In every outcome it then calls publishParttimeJob, so
 * publishing always follows the lookup whether or not a location was found.
 */
package com.lannotec.mk_android.activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.lannotec.mk_android.net.DebugLog;

/**
 * 地址检索的监听
 */
class GeoCodeListener implements OnGetGeoCoderResultListener {
    final AddParttimeWorkActivity activity;

    GeoCodeListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // On a null result or any error code, lon and lat keep whatever values they already held
        // before publishing.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //没有找到检索结果
            activity.publishParttimeJob();
            return;
        } else {

            LatLng latLng = result.getLocation();
            activity.lon=latLng.longitude;
            activity.lat=latLng.latitude;
            DebugLog.i("latlng","latlng",activity.lon+"  "+activity.lat);
            activity.publishParttimeJob();
        }

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }
}
