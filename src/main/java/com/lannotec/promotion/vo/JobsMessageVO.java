/*
 * Consulted job entry: getJobName returns title and getStatus returns the answerType flag.
 */
package com.lannotec.promotion.vo;

/**
 * 有咨询的兼职，answerType == 1 表示已读
 */
public class JobsMessageVO {

    private int tId;
    private String title;
    private int answerType;

    public int getId() {
        return tId;
    }

    public String getJobName() {
        return title;
    }

    public int getStatus() {
        return answerType;
    }
}
