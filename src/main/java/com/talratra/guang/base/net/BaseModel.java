package com.talratra.guang.base.net;

/**
 * Base of the reply models read with gson: the reply's code and whether it succeeded.
 */
public class BaseModel {
    private int code;
    private boolean success;

    public void setCode(int code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
