/*
 * Holds a response with an integer code, a message and a list of nested ObjectEntity records. Its
 * setters and getters only assign and return fields, with no checks. setObject keeps the caller's
 * list reference and getObject hands that same list back, so changes made through either side are
 * seen by both.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

/**
 * All three fields start at their defaults (code 0, message and object null) until a setter is
 * called, so callers must handle a null list.
 */
public class infoVo {

    private int code;
    private String message;

    private List<ObjectEntity> object;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    /**
     * Each list item is one record. Every numeric field is a boxed Long or Integer, so a value
     * that was never set reads as null rather than 0, and unboxing it into a primitive throws
     * NullPointerException.
     */
    public static class ObjectEntity {
        private String content;
        private String createAtStr;
        /**
         * createTime and modifyTime are Long values stored as given; createAtStr and updatedAtStr
         * are separate strings, and nothing here keeps a number and its string in step.
         */
        private Long createTime;
        private Long jobsId;
        private Long modifyTime;
        private Long receiveUserID;
        private Integer redirectType;
        private Long sendUserID;
        private Integer status;
        private Long tId;
        private Integer type;
        private String updatedAtStr;
        private Integer userType;
        private Integer version;

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setJobsId(Long jobsId) {
            this.jobsId = jobsId;
        }

        public void setModifyTime(Long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setReceiveUserID(Long receiveUserID) {
            this.receiveUserID = receiveUserID;
        }

        public void setRedirectType(Integer redirectType) {
            this.redirectType = redirectType;
        }

        public void setSendUserID(Long sendUserID) {
            this.sendUserID = sendUserID;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * The accessors keep the field's lowercase t, as settId and gettId, so any code that looks
         * them up by name must use that exact spelling.
         */
        public void settId(Long tId) {
            this.tId = tId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdatedAtStr(String updatedAtStr) {
            this.updatedAtStr = updatedAtStr;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public String getCreateAtStr() {
            return createAtStr;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getJobsId() {
            return jobsId;
        }

        public Long getModifyTime() {
            return modifyTime;
        }

        public Long getReceiveUserID() {
            return receiveUserID;
        }

        public Integer getRedirectType() {
            return redirectType;
        }

        public Long getSendUserID() {
            return sendUserID;
        }

        public Integer getStatus() {
            return status;
        }

        public Long gettId() {
            return tId;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdatedAtStr() {
            return updatedAtStr;
        }

        public Integer getUserType() {
            return userType;
        }

        public Integer getVersion() {
            return version;
        }
    }
}
