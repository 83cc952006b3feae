/*
 * Province response; getList returns the ProvinceVo list carried in object.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 省份
 */
public class ProvinceResponse extends BaseResponse {

    private List<ProvinceVo> object;

    public List<ProvinceVo> getList() {
        return object;
    }
}
