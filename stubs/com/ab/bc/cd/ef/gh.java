package com.ab.bc.cd.ef;

/**
 * Stand-in for the ad SDK's ad listener (no ad service here): each event is empty until a
 * subclass overrides it.
 */
public class gh {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ij adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
