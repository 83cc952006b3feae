/*
 * City entry whose id getter and setter read and write the tId field.
 */
package com.lannotec.promotion.vo;

public class CityVo {

    private int tId;
    private String name;

    public int getId() {
        return tId;
    }

    public String getName() {
        return name;
    }

    public void setId(int tId) {
        this.tId = tId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
