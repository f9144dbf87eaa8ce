package com.ab.bc.cd.ef;

/**
 * Stand-in for the ad SDK's load error (no ad service here).
 */
public class ij {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final int code;
    private final String message;
    private final String domain;

    public ij(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The error that a load with this unit id ends in, or null where the stand-ins serve it: they
     * serve every non-empty unit id.
     */
    public static ij forUnitId(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty()
                ? new ij(ERROR_CODE_INVALID_REQUEST, "The ad unit ID is empty.", "com.ab.bc.cd.ef")
                : null;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
