package com.aa.bb.utils;

/**
 * The module's log: every message goes to android.util.Log under the given tag.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
