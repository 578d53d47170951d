package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/**
 * An error answered by the server itself: the reply came, but its code is not the success code.
 */
public class YGServerError extends VolleyError {
    private int errorCode;
    private String message;

    public YGServerError() {
        super();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
