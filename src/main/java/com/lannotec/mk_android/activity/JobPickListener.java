/*
 * When a job in the picker is clicked, copies that job's title, type, description, contact
 * details, address and coordinates into the activity's form fields and state. It then clears the
 * activity's job list and closes the popup.
 */
package com.lannotec.mk_android.activity;

import android.view.View;

import com.lannotec.mk_android.adapter.OnItemEventListener;

class JobPickListener implements OnItemEventListener {
    final AddParttimeWorkActivity activity;

    JobPickListener(AddParttimeWorkActivity addParttimeWorkActivity) {
        this.activity=addParttimeWorkActivity;
    }

    @Override
    public void onItemClick(int position) {
        activity.et_title.setText(activity.mDatas.get(position).getTitle());
        activity.txt_work_type.setText(activity.mDatas.get(position).getClassType());
        activity.et_work_info.setText(activity.mDatas.get(position).getJobDescription());//职位描述
        activity.et_person.setText(activity.mDatas.get(position).getConcatUser());//联系人
        activity.et_mobile_phone.setText(activity.mDatas.get(position).getMobile());//手机号码
        activity.et_phone.setText(activity.mDatas.get(position).getPhone());//电话号码
        activity.et_email.setText(activity.mDatas.get(position).getConcatEmail());//邮箱
        activity.et_work_address.setText(activity.mDatas.get(position).getWorkAddress());//工作地址

        // The province name gets "省" appended. The address label below joins province, city and
        // district with no separator.
        activity.province=activity.mDatas.get(position).getProvinceName()+"省";
        activity.city=activity.mDatas.get(position).getCityName();
        activity.district=activity.mDatas.get(position).getDistrictName();
        activity.lat=activity.mDatas.get(position).getWalatitude();//纬度
        activity.lon=activity.mDatas.get(position).getWalongitude();//经度
        activity.txt_work_address.setText(activity.province+activity.city+activity.district);

        // This must come after every read above, since each of them looks up mDatas by position.
        activity.mDatas=null;
        activity.pop.dismiss();
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
