package com.aa.bb.cc.dd.rewarded;

import android.app.Activity;
import android.content.Context;

import com.aa.bb.cc.dd.OnUserEarnedRewardListener;
import com.aa.bb.cc.dd.fscc;
import com.ab.bc.cd.ef.ResponseInfo;
import com.ab.bc.cd.ef.ij;
import com.ab.bc.cd.ef.zz.adma;

/**
 * Stand-in for the ad SDK's rewarded video (no ad service here). A load answers on the main
 * looper; show stands for the video watched to its end and then closed by the user.
 */
public class RewardedAd {
    private final ResponseInfo responseInfo = new ResponseInfo(RewardedAd.class);
    private fscc callback;

    public static void load(Context context, String adUnitId, adma request,
                            RewardedAdLoadCallback loadCallback) {
        ij.answerLoad(adUnitId, loadCallback::onAdFailedToLoad,
                () -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setFullScreenContentCallback(fscc callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        rewardListener.onUserEarnedReward(new RewardItem());
        callback.onAdDismissedFullScreenContent();
    }
}
