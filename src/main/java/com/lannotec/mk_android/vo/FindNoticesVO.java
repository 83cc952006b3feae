/*
 * Holds a code, a message and a list of notice entries; each entry keeps content, a title, a
 * status, a tId, and creation and modification moments both as long numbers and as strings. Every
 * method only stores or returns a field.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

/**
 * 公告BEAN
 */
public class FindNoticesVO {

    private int code;
    private String message;
    /**
     * Null until setObject is called; getObject returns the same list reference that was set.
     */
    private List<ObjectEntity> object;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ObjectEntity> getObject() {
        return object;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(List<ObjectEntity> object) {
        this.object = object;
    }

    public static class ObjectEntity {

        private String content;
        private String createAtStr;
        /**
         * createTime and modifyTime are kept apart from createAtStr and updatedAtStr; no code here
         * derives one from the other, so setting one pair leaves the other unchanged.
         */
        private long createTime;
        private long modifyTime;
        /**
         * A primitive int, so an unset status reads 0 and cannot be told apart from a status of 0
         * that was set.
         */
        private int status;
        private int tId;
        private String title;
        private String updatedAtStr;

        public String getContent() {
            return content;
        }

        public String getCreateAtStr() {
            return createAtStr;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public int getStatus() {
            return status;
        }

        public int getTId() {
            return tId;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAtStr() {
            return updatedAtStr;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAtStr(String updatedAtStr) {
            this.updatedAtStr = updatedAtStr;
        }
    }
}
