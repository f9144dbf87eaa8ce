package com.aa.bb.cc.dd;

/**
 * Stand-in for the ad SDK's show error (no ad service here).
 */
public class ade {
    private final int code;
    private final String message;

    public ade(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
