/*
 * Loads and shows a rewarded video for one ad slot ID, and reports an earned reward to Unity. load
 * and show post their work to the UI thread. isLoading blocks overlapping requests, and ad holds
 * at most one unshown ad. show attaches fresh full-screen callbacks right before each display, or
 * starts a load when no ad is held. A dismissed ad is cleared and reloaded, while a failed show
 * only clears the reference.
 */
package com.aa.bb;

import androidx.annotation.NonNull;

import com.aa.bb.cc.dd.ade;
import com.aa.bb.cc.dd.OnUserEarnedRewardListener;
import com.aa.bb.cc.dd.fscc;
import com.aa.bb.cc.dd.rewarded.RewardItem;
import com.aa.bb.cc.dd.rewarded.RewardedAd;
import com.aa.bb.cc.dd.rewarded.RewardedAdLoadCallback;
import com.aa.bb.utils.Log;
import com.aa.bb.utils.Toast;
import com.ab.bc.cd.ef.ij;
import com.ab.bc.cd.ef.zz.adma;
import com.unity3d.player.UnityPlayer;

public class RewardVideoAd {
    private static final String TAG = "RewardVideo";
    private static final String AD_UNIT_ID = "/6499/example/rewarded-video";
    /**
     * The unit ID used when adc.TEST is false.
     */
    private String adSlot;
    RewardedAd ad;
    boolean isLoading;
    /**
     * Zero-based, while the logs show it plus one, so index 2 appears as [RewardVideo_3].
     */
    int adSlotIndex;

    public RewardVideoAd(String adSlot, int index) {
        this.adSlot = adSlot;
        this.adSlotIndex = index;
    }

    /**
     * Becomes true in onAdLoaded and false again after dismissal or a failed show. It stays false
     * while a request is pending.
     */
    public boolean isReady() {
        return ad != null;
    }

    public void load() {
        MainActivity.mContext.runOnUiThread(() -> {

            // Repeated calls while a request is pending are ignored, so at most one request is in
            // flight.
            if (isLoading) {
                Log.d(TAG, "ad is loading     " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                return;
            }

            // A held ad that has not been shown is kept rather than replaced.
            if (ad != null) {
                Log.d(TAG, "ad is ready , ad!=null     " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                return;
            }

            // Set before the asynchronous request, so calls made before a callback fires see it.
            isLoading = true;

            adma adRequest = new adma.Builder().build();

            RewardedAd.load(MainActivity.mContext, adc.TEST? AD_UNIT_ID: adSlot,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(ij loadAdError) {
                            // Handle the error.
                            Log.d(TAG, "onAdFailedToLoad  "
                                    + ", code:" + loadAdError.getCode()
                                    + " , error:" + loadAdError.getMessage()
                                    + "       " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                            // Both fields are reset so that a later load can try again. Nothing
                            // retries automatically.
                            ad = null;

                            isLoading = false;
                            Toast.makeText(MainActivity.mContext, "onAdFailedToLoad");
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                            ad = rewardedAd;
                            Log.d(TAG, "onAdLoaded" + "       " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                            isLoading = false;
                            Toast.makeText(MainActivity.mContext, "onAdLoaded");
                            Log.d(TAG, "onAdLoaded        - adapter class name: "
                                    + ad.getResponseInfo().getMediationAdapterClassName()
                                    + "        " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                        }
                    });
        });
    }

    /**
     * When no ad is held, this only starts a load, unless one is already running, and returns. The
     * caller must call show again after isReady returns true.
     */
    public void show() {
        MainActivity.mContext.runOnUiThread(() -> {
            if (ad == null) {
                Log.d(TAG, "The rewarded ad wasn't ready yet. "
                        + " isLoading=" + isLoading
                        + "           " + "[RewardVideo_" + (adSlotIndex + 1) + "]");

                if (!isLoading) {
                    load();
                }
                return;
            }

            // Set on every show call, replacing any earlier callbacks on this ad.
            ad.setFullScreenContentCallback(new fscc() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "onAdDismissedFullScreenContent" + "         " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                    // Must be cleared before load, which returns early while ad is non-null.
                    ad = null;
                    Toast.makeText(MainActivity.mContext, "onAdDismissedFullScreenContent");
                    load();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(ade adError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "onAdFailedToShowFullScreenContent , " +
                            "code:" + adError.getCode()
                            + " , error:" + adError.getMessage() +
                            "       " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    ad = null;
                    // No reload starts here. The next show call finds ad null and starts one.
                    Toast.makeText(MainActivity.mContext, "onAdFailedToShowFullScreenContent");

                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(TAG, "onAdShowedFullScreenContent" + "       " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                    Toast.makeText(MainActivity.mContext, "onAdShowedFullScreenContent");
                }

            });

            // The reward callback is separate from the content callbacks above, so dismissing the
            // ad alone sends nothing to Unity.
            ad.show(MainActivity.mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    Log.d(TAG, "OnUserEarnedReward" + "       " + "[RewardVideo_" + (adSlotIndex + 1) + "]");
                    // UnitySendMessage calls the method WatchVideoSuccess on the Unity GameObject
                    // named ClodSdk, with an empty string as its argument.
                    UnityPlayer.UnitySendMessage("ClodSdk", "WatchVideoSuccess", "");
                }
            });
        });
    }
}
