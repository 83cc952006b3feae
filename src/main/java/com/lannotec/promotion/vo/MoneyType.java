/*
 * Wage type holding only a name, settable so entries can be built in code.
 */
package com.lannotec.promotion.vo;

/**
 * 计薪方式
 */
public class MoneyType {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
