/*
 * Screen helpers: one tells whether the resource configuration is landscape, and one turns a 320
 * dp banner width into pixels, for example Math.round(320 × 2.0) = 640 at xhdpi.
 */
package com.aa.bb.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UIUtils {
    private static final int BANNER_WIDTH_DP = 320;

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getBannerWidthInPx(Context context) {
        return Math.round(BANNER_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }
}
