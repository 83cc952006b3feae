/*
 * Receives the forward geocoding result for AddParttimeWorkActivity and then always calls
 * publishParttimeJob. On success, the result's latitude and longitude are first written into the
 * activity's lat and lon fields. On a null or failed result, publishing goes ahead with whatever
 * coordinates those fields already hold.
 */
package com.lannotec.promotion.activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import com.lannotec.promotion.net.DebugLog;

class GeoCodeListener implements OnGetGeoCoderResultListener {
	final AddParttimeWorkActivity activity;

	GeoCodeListener(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			activity. publishParttimeJob();
		}else{
			//获取经纬度
			LatLng ll = result.getLocation();
			activity.lon=ll.longitude;
			activity. lat=ll.latitude;
			DebugLog.info("latlng","latlng",activity.lon+"  "+activity.lat);
			activity.  publishParttimeJob();
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}
}
