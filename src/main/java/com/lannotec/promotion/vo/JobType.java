/*
 * Job type whose getId and setId use tId; remark, returned by getColor, has no setter.
 */
package com.lannotec.promotion.vo;

/**
 * 兼职类型，remark 是它的颜色（如 "ff8800"）
 */
public class JobType {

    private int tId;
    private String name;
    private String remark;

    public int getId() {
        return tId;
    }

    public String getName() {
        return name;
    }

    /**
     * Color.parseColor needs a leading '#', which this value lacks.
     */
    public String getColor() {
        return remark;
    }

    public void setId(int tId) {
        this.tId = tId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
