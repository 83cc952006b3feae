/*
 * Holds a code, a message and a list of province entries, each with an area id, a name, a double
 * charge, an orderBy int and a tId; members only set and return fields.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

public class findAllProvinceVO {

    private int code;
    private String message;
    /**
     * Null until setObject; getObject returns the stored list itself.
     */
    private List<ObjectEntity> object;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    public static class ObjectEntity {

        private int areaId;
        /**
         * A primitive double, so an unset charge reads 0.0; values are stored as given with no
         * rounding, so adding 0.1 and 0.2 yields 0.30000000000000004.
         */
        private double expressCharge;
        private String name;
        private int orderBy;
        private int tId;

        public int getAreaId() {
            return areaId;
        }

        public double getExpressCharge() {
            return expressCharge;
        }

        public String getName() {
            return name;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public int getTId() {
            return tId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setExpressCharge(double expressCharge) {
            this.expressCharge = expressCharge;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }
    }
}
