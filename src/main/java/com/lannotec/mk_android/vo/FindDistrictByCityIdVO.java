/*
 * Response carrying a list of districts. The nested type exposes the inherited id under the TId
 * name for reading and writing, so setTId and setId change the same value.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;
import com.lannotec.promotion.vo.District;

import java.util.List;

/**
 * 区县，每项即 promotion 的 District，加上 mk_android 的取值名
 */
public class FindDistrictByCityIdVO extends BaseResponse {

    private List<ObjectEntity> object;

    public List<ObjectEntity> getObject() {
        return object;
    }

    public static class ObjectEntity extends District {

        public int getTId() {
            return getId();
        }

        public void setTId(int tId) {
            setId(tId);
        }
    }
}
