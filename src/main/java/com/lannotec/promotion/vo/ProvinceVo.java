/*
 * Holds a province's id, name and express charge as a double; tId is exposed through getId and
 * setId, and the others through accessors of the same name.
 */
package com.lannotec.promotion.vo;

public class ProvinceVo {

    private int tId;
    private String name;
    private double expressCharge;

    public int getId() {
        return tId;
    }

    public String getName() {
        return name;
    }

    public double getExpressCharge() {
        return expressCharge;
    }

    public void setId(int tId) {
        this.tId = tId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExpressCharge(double expressCharge) {
        this.expressCharge = expressCharge;
    }
}
