/*
 * Builds the game's only screen: onCreate stores the instance and a RelativeLayout root in the two
 * static fields, makes that root the content view, then creates and loads one banner, one native
 * ad, and one interstitial and one rewarded video for each unit ID listed in adc. The static
 * fields are set before any ad object is created.
 */
package com.aa.bb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * The activity that the game starts. Every ad object is reached through mContext, and the banner
 * and the native ad are shown in mContainer.
 */
public class MainActivity extends Activity {
    /**
     * Static, so each onCreate overwrites it with the newest instance.
     */
    public static MainActivity mContext;
    public static RelativeLayout mContainer;
    public BannerAd bannerAd;
    public NativeAd nativeAd;
    public InterstitialAd[] interstitialAds;
    public RewardVideoAd[] rewardVideoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mContainer = new RelativeLayout(this);
        setContentView(mContainer);

        bannerAd = new BannerAd();
        bannerAd.load();
        nativeAd = new NativeAd();
        nativeAd.load();
        // The arrays are sized from adc's lists, so slot i holds the ad for the ID at index i and
        // is also given i; with the two IDs listed, that is slots 0 and 1.
        interstitialAds = new InterstitialAd[adc.INTERSTITIAL_IDS.length];
        for (int i = 0; i < interstitialAds.length; i++) {
            interstitialAds[i] = new InterstitialAd(adc.INTERSTITIAL_IDS[i], i);
            interstitialAds[i].load();
        }
        rewardVideoAds = new RewardVideoAd[adc.REWARD_VIDEO_IDS.length];
        for (int i = 0; i < rewardVideoAds.length; i++) {
            rewardVideoAds[i] = new RewardVideoAd(adc.REWARD_VIDEO_IDS[i], i);
            rewardVideoAds[i].load();
        }
    }
}
