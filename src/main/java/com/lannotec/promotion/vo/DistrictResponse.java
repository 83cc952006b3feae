/*
 * District response; getList returns the list carried in its object field.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 区县
 */
public class DistrictResponse extends BaseResponse {

    private List<District> object;

    public List<District> getList() {
        return object;
    }
}
