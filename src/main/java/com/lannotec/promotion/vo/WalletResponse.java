/*
 * Wallet response; getData returns the wallet info held in its object field.
 */
package com.lannotec.promotion.vo;

/**
 * 我的钱包
 */
public class WalletResponse extends BaseResponse {

    private WalletInfo object;

    public WalletInfo getData() {
        return object;
    }
}
