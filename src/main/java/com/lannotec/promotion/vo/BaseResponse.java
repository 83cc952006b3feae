/*
 * Common response fields; getStatus returns the same code as getCode, and getMsg the same message
 * as getMessage.
 */
package com.lannotec.promotion.vo;

/**
 * 服务器返回的公共部分，code == 1 表示成功
 */
public class BaseResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }
}
