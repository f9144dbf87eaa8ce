package com.ab.bc.cd.ef.zz;

import com.ab.bc.cd.ef.ij;

/**
 * Stand-in for the ad SDK's interstitial load callback (no ad service here).
 */
public abstract class AdManagerInterstitialAdLoadCallback {
    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(ij adError) {
    }
}
