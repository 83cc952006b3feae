/*
 * Earlier job fields behind renamed getters: getWorkType returns classType, getWorkInfo
 * jobDescription, getPerson concatUser and getEmail concatEmail; getProvince, getCity and
 * getDistrict return the place names.
 */
package com.lannotec.promotion.vo;

/**
 * 发布过的兼职，发布新兼职时拿来填表
 */
public class JobVo {

    private String title;
    private String classType;
    private String jobDescription;
    private String concatUser;
    /**
     * mobile and phone are separate numbers, read through getMobilePhone and getPhone.
     */
    private String mobile;
    private String phone;
    private String concatEmail;
    private String workAddress;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * The coordinates are primitive doubles read by getLat and getLon, so they are 0.0 when never
     * set.
     */
    private double walatitude;
    private double walongitude;

    public String getTitle() {
        return title;
    }

    public String getWorkType() {
        return classType;
    }

    public String getWorkInfo() {
        return jobDescription;
    }

    public String getPerson() {
        return concatUser;
    }

    public String getMobilePhone() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return concatEmail;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getProvince() {
        return provinceName;
    }

    public String getCity() {
        return cityName;
    }

    public String getDistrict() {
        return districtName;
    }

    public double getLat() {
        return walatitude;
    }

    public double getLon() {
        return walongitude;
    }
}
