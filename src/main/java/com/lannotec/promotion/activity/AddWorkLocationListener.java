/*
 * Location callback that copies the reported province, city, district and coordinates into the
 * part-time work form, then fills its two address fields and stops location updates.
 */
package com.lannotec.promotion.activity;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class AddWorkLocationListener implements BDLocationListener {
	final AddParttimeWorkActivity activity;

	public AddWorkLocationListener(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Receive Location
		StringBuffer sb = new StringBuffer(256);

		activity.city=location.getCity();
		activity.province=location.getProvince();
		activity.district=location.getDistrict();
		// Empty parts are skipped and the rest are joined with no separator, so a province and
		// city with an empty district give just those two.
		if(!TextUtils.isEmpty(activity.province)){
			sb.append(activity.province);
		}
		if(!TextUtils.isEmpty(activity.city)){
			sb.append(activity.city);
		}
		if(!TextUtils.isEmpty(activity.district)){
			sb.append(activity.district);
		}
		activity.lat =location.getLatitude();
		activity.lon=location.getLongitude();
		activity.txt_work_address.setText(sb.toString());
		// The summary and the full street address go to separate fields.
		activity.et_work_address.setText(location.getAddrStr());
		Log.i("mk_android", sb.toString());
		// Stopping the client here ends updates once a location has been handled.
		activity.mLocationClient.stop();
	}

}
