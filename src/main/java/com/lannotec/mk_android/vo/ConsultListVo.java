/*
 * Holds a response made of an integer code, a message and a list of entries, each entry carrying
 * an answer type, a title and a tId; every member only stores or returns a field, with no checks
 * or logic.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

public class ConsultListVo {

    private int code;
    private String message;
    /**
     * Stays null until setObject is called; getObject hands back this same list, not a copy, so
     * changes made through it change this object.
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

        private int answerType;
        private String title;
        private int tId;

        public int getAnswerType() {
            return answerType;
        }

        public String getTitle() {
            return title;
        }

        public int gettId() {
            return tId;
        }

        public void setAnswerType(int answerType) {
            this.answerType = answerType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void settId(int tId) {
            this.tId = tId;
        }
    }
}
