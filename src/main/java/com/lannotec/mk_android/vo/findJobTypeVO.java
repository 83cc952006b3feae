/*
 * Holds a code, a message and a list of job type entries, each pairing a name with an int tId;
 * methods only store and return fields.
 */
package com.lannotec.mk_android.vo;

import java.util.List;

public class findJobTypeVO {

    private int code;
    private String message;
    /**
     * Null until setObject is called, so check it before iterating.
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

        private String name;
        /**
         * An unset tId reads 0, the int default.
         */
        private int tId;

        public String getName() {
            return name;
        }

        public int getTId() {
            return tId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTId(int tId) {
            this.tId = tId;
        }
    }
}
