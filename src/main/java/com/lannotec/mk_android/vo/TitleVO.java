package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.MoneyType;

/**
 * 计薪方式，即 promotion 的 MoneyType，title 是它的 name
 */
public class TitleVO extends MoneyType {

    public String getTitle() {
        return getName();
    }

    public void setTitle(String title) {
        setName(title);
    }
}
