/*
 * System message whose getTime returns createAtStr, a time already held as text.
 */
package com.lannotec.promotion.vo;

public class SystemNotice {

    private String content;
    private String createAtStr;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return createAtStr;
    }
}
