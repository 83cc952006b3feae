/*
 * Job detail fields behind getters named unlike their fields: getCompanyName returns title,
 * getHomeAddress districtName, getPostTime createTime, getViewCount readCount, getInviteCount
 * userCount and getWageUnit the salaryType code.
 */
package com.lannotec.promotion.vo;

/**
 * 兼职详情，salaryType：1 周，2 月，3 天，4 时，5 次，6 单；gender：0 不限，1 男，2 女
 */
public class JobDetails {

    private String title;
    private String districtName;
    private String createTime;
    /**
     * readCount, salary and gender are wrapper types and can be null, unlike the int fields that
     * default to 0; unboxing a null one throws NullPointerException.
     */
    private Integer readCount;
    private String classType;
    private int userCount;
    private int salaryType;
    private Double salary;
    private String workDay;
    private String workTime;
    private String workAddress;
    private String jobDescription;
    private String concatUser;
    private String mobile;
    private Integer gender;

    public String getCompanyName() {
        return title;
    }

    public String getHomeAddress() {
        return districtName;
    }

    public String getPostTime() {
        return createTime;
    }

    public Integer getViewCount() {
        return readCount;
    }

    public String getJobType() {
        return classType;
    }

    public int getInviteCount() {
        return userCount;
    }

    public int getWageUnit() {
        return salaryType;
    }

    public Double getWage() {
        return salary;
    }

    public String getDate() {
        return workDay;
    }

    public String getTime() {
        return workTime;
    }

    public String getAddress() {
        return workAddress;
    }

    public String getDescription() {
        return jobDescription;
    }

    public String getContacts() {
        return concatUser;
    }

    public String getContactNumber() {
        return mobile;
    }

    public Integer getGender() {
        return gender;
    }
}
