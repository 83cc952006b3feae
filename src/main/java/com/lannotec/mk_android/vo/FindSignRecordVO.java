/*
 * Response whose object holds one applicant's sign-in record: name, icon and a list of sign-in
 * times. All of these are kept as strings and exposed only through getters.
 */
package com.lannotec.mk_android.vo;

import com.lannotec.promotion.vo.BaseResponse;

import java.util.List;

/**
 * 签到记录：报名者名字、头像和签到时间
 */
public class FindSignRecordVO extends BaseResponse {

    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {

        private String consumerName;
        private String consumerIcon;
        private List<String> signTimes;

        public String getConsumerName() {
            return consumerName;
        }

        public String getConsumerIcon() {
            return consumerIcon;
        }

        public List<String> getSignTimes() {
            return signTimes;
        }
    }
}
