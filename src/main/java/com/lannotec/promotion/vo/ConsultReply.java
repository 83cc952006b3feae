/*
 * Reply to a consultation, holding only its content text.
 */
package com.lannotec.promotion.vo;

public class ConsultReply {

    private String content;

    public String getContent() {
        return content;
    }
}
