/*
 * One consultation: getJobsMessageId returns its long tId, getAskerName the consumer name,
 * getProblem the discription text and getReplies the answers list.
 */
package com.lannotec.promotion.vo;

import java.util.List;

/**
 * 一条咨询和它的回复
 */
public class ConsultItem {

    private long tId;
    private String consumerName;
    private String discription;
    private List<ConsultReply> answers;

    public long getJobsMessageId() {
        return tId;
    }

    public String getAskerName() {
        return consumerName;
    }

    public String getProblem() {
        return discription;
    }

    public List<ConsultReply> getReplies() {
        return answers;
    }
}
