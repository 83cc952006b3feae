/*
 * Converts city and district lists from the mk_android response types into index-aligned id and
 * name lists. It hands them to the inherited setArea, which fills the matching spinner.
 */
package com.lannotec.mk_android.activity;

import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;
import com.lannotec.promotion.activity.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册时选地区即 promotion 的 RegisterActivity；mk_android 的市、区回调交来的列表给它的 setArea
 */
public class RegisterVerificationActivity extends RegisterActivity {

    public void setCityData(List<FindCityByProvinceIdVO.ObjectEntity> data) {
        List<Integer> ids = new ArrayList<Integer>();
        List<String> names = new ArrayList<String>();
        for (FindCityByProvinceIdVO.ObjectEntity city : data) {
            ids.add(city.getTId());
            names.add(city.getName());
        }
        // Level 1 selects the city spinner and cityIds in setArea. Because ids and names keep the
        // same order, a spinner position later reads the matching city id.
        setArea(1, ids, names);
    }

    public void setDistrictData(List<FindDistrictByCityIdVO.ObjectEntity> data) {
        List<Integer> ids = new ArrayList<Integer>();
        List<String> names = new ArrayList<String>();
        for (FindDistrictByCityIdVO.ObjectEntity district : data) {
            ids.add(district.getId());
            names.add(district.getName());
        }
        // Level 2, like any level other than 0 or 1, makes setArea fill the district spinner and
        // districtIds.
        setArea(2, ids, names);
    }
}
