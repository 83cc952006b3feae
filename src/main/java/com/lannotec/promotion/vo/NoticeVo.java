/*
 * Notice with a title and content, both strings with getters only.
 */
package com.lannotec.promotion.vo;

/**
 * 公告
 */
public class NoticeVo {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
