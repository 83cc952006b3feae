/*
 * Company profile with aliased getters: getMobile and getMobilePhone both return mobile, getIcon
 * and getHeadImage return icon, getStatus and getAuthStatus return isCertification, and getPerson
 * returns concatUser. There are no setters.
 */
package com.lannotec.promotion.vo;

public class CompanyInfo {

    private String name;
    private String email;
    private String mobile;
    private String concatUser;
    private String icon;
    private String introduce;
    private int isCertification;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobilePhone() {
        return mobile;
    }

    public String getPerson() {
        return concatUser;
    }

    public String getIcon() {
        return icon;
    }

    public String getHeadImage() {
        return icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getStatus() {
        return isCertification;
    }

    public int getAuthStatus() {
        return isCertification;
    }
}
