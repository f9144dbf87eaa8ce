package com.ab.bc.cd.ef;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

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
     * Answers every stand-in's load of adUnitId on the main looper: an empty unit id fails with
     * this error, and any other one is served.
     */
    public static void answerLoad(String adUnitId, Consumer<ij> onFailed, Runnable onServed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new ij(ERROR_CODE_INVALID_REQUEST, "The ad unit ID is empty.",
                        "com.ab.bc.cd.ef"));
            } else {
                onServed.run();
            }
        });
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
