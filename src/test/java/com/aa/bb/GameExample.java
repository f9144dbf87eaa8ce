package com.aa.bb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: does the Unity game's part through MainActivity.mContext and prints each
 * log line. Surefire leaves it out of the test run; start it with -Dtest=GameExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private static void step(String what) {
        StartedActivityTest.idle();
        System.out.println("== " + what);
    }

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        step("start MainActivity");
        Robolectric.buildActivity(MainActivity.class).setup();
        step("banner at the bottom");
        MainActivity.mContext.bannerAd.show(1);
        step("native ad at the top");
        MainActivity.mContext.nativeAd.show(1);
        step("interstitial 1");
        MainActivity.mContext.interstitialAds[0].show();
        step("rewarded video 1");
        MainActivity.mContext.rewardVideoAds[0].show();
        step("done");
    }
}
