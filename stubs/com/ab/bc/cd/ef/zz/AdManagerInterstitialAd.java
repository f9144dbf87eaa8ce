package com.ab.bc.cd.ef.zz;

import android.app.Activity;
import android.content.Context;

import com.aa.bb.cc.dd.fscc;
import com.ab.bc.cd.ef.ResponseInfo;
import com.ab.bc.cd.ef.ij;

/**
 * Stand-in for the ad SDK's interstitial (no ad service here). A load answers on the main
 * looper; show stands for the ad shown and then closed by the user.
 */
public class AdManagerInterstitialAd {
    private final ResponseInfo responseInfo = new ResponseInfo(AdManagerInterstitialAd.class);
    private fscc callback;

    public static void load(Context context, String adUnitId, adma request,
                            AdManagerInterstitialAdLoadCallback loadCallback) {
        ij.answerLoad(adUnitId, loadCallback::onAdFailedToLoad,
                () -> loadCallback.onAdLoaded(new AdManagerInterstitialAd()));
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(fscc callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
