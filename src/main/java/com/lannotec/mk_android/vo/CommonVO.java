package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;

/**
 * mk_android 的叫法，即 promotion 的 BaseResponse（code、message）
 */
public class CommonVO extends BaseResponse {
}
