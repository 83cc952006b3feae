/*
 * One listed job: getId and getJobId both return tId, and getType and getJobType both return
 * jobsTypeVo. getAddress returns districtName, getTime publishTime and getStatus statusType.
 */
package com.lannotec.promotion.vo;

/**
 * 按状态查找的兼职；已停止的 statusType：2 招满下架，3 管理员下架，4 过期下架；jobsTypeVo.remark 是类型颜色（不带 #）
 */
public class JobInfo {

    private int tId;
    private String title;
    private String districtName;
    private String publishTime;
    private int statusType;
    private int newApplicationCount;
    /**
     * offerUserCount and userCount come back from getJoinedCount and getRecruitCount, e.g. 3
     * joined of 10 wanted.
     */
    private int offerUserCount;
    private int userCount;
    private JobType jobsTypeVo;

    public int getId() {
        return tId;
    }

    public int getJobId() {
        return tId;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return districtName;
    }

    public String getTime() {
        return publishTime;
    }

    public int getStatus() {
        return statusType;
    }

    public int getNewApplyCount() {
        return newApplicationCount;
    }

    public int getJoinedCount() {
        return offerUserCount;
    }

    public int getRecruitCount() {
        return userCount;
    }

    public JobType getType() {
        return jobsTypeVo;
    }

    public JobType getJobType() {
        return jobsTypeVo;
    }
}
