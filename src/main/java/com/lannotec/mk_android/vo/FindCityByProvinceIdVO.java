/*
 * Holds a code, a message and a list of city entries, each with a name, three pinyin strings, a
 * province id and a tId; the outer object and each entry only store and return what their setters
 * were given.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

/**
 * 关联地点城市 BEAN
 */
public class FindCityByProvinceIdVO {

    private int code;
    private String message;
    /**
     * Null until setObject runs; the getter returns this very list, not a copy, so callers share
     * it.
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

        /**
         * The String fields default to null when their setters are never called, so callers must
         * allow for null.
         */
        private String name;
        private String pinyin;
        private String pinyinArea;
        private String pinyinCode;
        /**
         * A primitive int, so an entry whose setter is never called reports 0 here rather than
         * null; the same holds for tId.
         */
        private int provinceId;
        private int tId;

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPinyinArea() {
            return pinyinArea;
        }

        public String getPinyinCode() {
            return pinyinCode;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getTId() {
            return tId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPinyinArea(String pinyinArea) {
            this.pinyinArea = pinyinArea;
        }

        public void setPinyinCode(String pinyinCode) {
            this.pinyinCode = pinyinCode;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }
    }
}
