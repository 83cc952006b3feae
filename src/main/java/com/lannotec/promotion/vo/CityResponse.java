/*
 * City response; getList returns the list carried in its object field.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 关联地点城市
 */
public class CityResponse extends BaseResponse {

    private List<CityVo> object;

    public List<CityVo> getList() {
        return object;
    }
}
