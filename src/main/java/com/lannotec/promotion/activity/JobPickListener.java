/*
 * Fills the publish form of AddParttimeWorkActivity from a previously published job chosen in the
 * popup list. The click position indexes the activity's mDatas, so that list must still hold the
 * rows being shown. The listener copies the text fields, the region and the coordinates, then sets
 * mDatas to null and dismisses the popup.
 */
package com.lannotec.promotion.activity;

import android.view.View;

import com.lannotec.promotion.adapter.OnItemActionListener;
import com.lannotec.promotion.vo.JobVo;

class JobPickListener implements OnItemActionListener {
	final AddParttimeWorkActivity activity;

	JobPickListener(AddParttimeWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(int position) {
		// Every getter reads the same element of mDatas; a position at or beyond its size throws
		// IndexOutOfBoundsException.
		activity.et_title.setText(activity.mDatas. get(position).getTitle());
		activity.txt_work_type.setText(activity.mDatas. get(position).getWorkType());
		activity. et_work_info.setText(activity.mDatas. get(position).getWorkInfo());
		activity. et_person.setText(activity.mDatas. get(position).getPerson());
		activity. et_mobile_phone.setText(activity.mDatas. get(position).getMobilePhone());
		activity. et_phone.setText(activity.mDatas. get(position).getPhone());
		activity.et_email.setText(activity.mDatas. get(position).getEmail());
		activity. et_work_address.setText(activity.mDatas. get(position).getWorkAddress());
		activity.province=activity.mDatas.get(position).getProvince()+"省";
		activity.city=activity.mDatas.get(position).getCity();
		activity.district=activity.mDatas.get(position).getDistrict();
		activity.lat=activity.mDatas.get(position).getLat();
		activity.lon=activity.mDatas.get(position).getLon();
		// province already carries the "省" suffix
		activity.txt_work_address.setText(activity.province+activity.city+activity.district);
		activity.mDatas=null;
		activity. pop.dismiss();
	}

	@Override
	public void onItemLongClick(View view, int position) {

	}
}
