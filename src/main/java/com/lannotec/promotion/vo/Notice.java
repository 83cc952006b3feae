package com.lannotec.promotion.vo;

/**
 * 公告列表的一项
 */
public class Notice extends NoticeVo {
}
