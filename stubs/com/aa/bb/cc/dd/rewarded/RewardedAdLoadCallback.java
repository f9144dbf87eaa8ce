package com.aa.bb.cc.dd.rewarded;

import com.ab.bc.cd.ef.ij;

/**
 * Stand-in for the ad SDK's rewarded load callback (no ad service here).
 */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(ij adError) {
    }
}
