package com.aa.bb.cc.dd;

/**
 * Stand-in for the ad SDK's full-screen content callback (no ad service here): each event is
 * empty until a subclass overrides it.
 */
public class fscc {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ade adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
