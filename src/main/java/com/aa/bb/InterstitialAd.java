/*
 * Loads and shows one full-screen interstitial for a given ad slot ID, holding at most one loaded
 * ad and allowing one pending request. load and show post their work to the UI thread, and the
 * load and content callbacks update the same two fields, adIsLoading and ad. load is skipped while
 * a request is pending or while an ad is already held. show displays the held ad, or, when there
 * is none, shows a toast and starts a load. On dismissal the reference is cleared and a new load
 * starts, so each loaded ad is shown once.
 */
package com.aa.bb;

import androidx.annotation.NonNull;

import com.aa.bb.cc.dd.ade;
import com.aa.bb.cc.dd.fscc;
import com.aa.bb.utils.Log;
import com.aa.bb.utils.Toast;
import com.ab.bc.cd.ef.ij;
import com.ab.bc.cd.ef.zz.AdManagerInterstitialAd;
import com.ab.bc.cd.ef.zz.AdManagerInterstitialAdLoadCallback;
import com.ab.bc.cd.ef.zz.adma;

public class InterstitialAd {
    private static final String TAG = "Interstitial";

    private static final String AD_UNIT_ID = "/6499/example/interstitial";
    /**
     * The unit ID used when adc.TEST is false.
     */
    private final String adSlot;
    /**
     * Prevents overlapping requests: it is set before the request starts and cleared in both load
     * callbacks.
     */
    boolean adIsLoading;
    /**
     * Non-null means a loaded ad that has not been shown yet. It is cleared on dismissal or on a
     * failed show.
     */
    AdManagerInterstitialAd ad;
    /**
     * Zero-based, while the logs print it plus one, so index 0 appears as [Interstitial_1].
     */
    int adSlotIndex;

    public InterstitialAd(String adSlot, int index) {
        this.adSlot = adSlot;
        this.adSlotIndex = index;
    }

    /**
     * True from onAdLoaded until the ad is dismissed or fails to show. While a request is pending
     * it still reports false.
     */
    public boolean isAdReady() {
        return ad != null;
    }

    public void load() {
        MainActivity.mContext.runOnUiThread(() -> {

            // A second load while a request is in flight returns here, so at most one request runs
            // at a time.
            if (adIsLoading) {
                Log.d(TAG, "ad is loading !    " + "[Interstitial_" + (adSlotIndex + 1) + "]");
                Toast.makeText(MainActivity.mContext, "ad is loading !");
                return;
            }

            // A held ad that has not been shown is kept rather than replaced by a new request.
            if (ad != null) {
                Log.d(TAG, "ad is ready!  ad != null" + "     " + "[Interstitial_" + (adSlotIndex + 1) + "]");
                Toast.makeText(MainActivity.mContext, "ad is ready!  ad != null");
                return;
            }

            // Set before the asynchronous request, so any call that lands before a callback sees
            // it.
            adIsLoading = true;
            adma adRequest = new adma.Builder().build();
            AdManagerInterstitialAd.load(MainActivity.mContext, adc.TEST? AD_UNIT_ID: adSlot, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(ij adError) {
                            // Handle the error.
                            Log.d(TAG,
                                    "onAdFailedToLoad , " + "code:" + adError.getCode() + " , error: " + adError.getMessage()
                                            +"        " + "[Interstitial_" + (adSlotIndex + 1) + "]"
                            );
                            ad = null;


                            // Both fields are reset so that a later load or show can start a new
                            // request. Nothing retries from here.
                            adIsLoading = false;

                            String error =
                                    String.format(
                                            "domain: %s, code: %d, message: %s",
                                            adError.getDomain(), adError.getCode(), adError.getMessage());
                            Toast.makeText(
                                    MainActivity.mContext, "onAdFailedToLoad() with error: " + error);
                        }

                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            // The ad is stored and the flag cleared before the content callbacks
                            // are attached.
                            ad = interstitialAd;
                            adIsLoading = false;
                            Log.d(TAG, "onAdLoaded        - adapter class name: "
                                    + ad.getResponseInfo().getMediationAdapterClassName()
                                    + "       " + "[Interstitial_" + (adSlotIndex + 1) + "]");
                            Toast.makeText(MainActivity.mContext, "onAdLoaded()");

                            // Attached at load time, so these callbacks cover whichever later show
                            // call displays this ad.
                            ad.setFullScreenContentCallback(new fscc() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    Log.d(TAG, "The ad was dismissed." + "        " + "[Interstitial_" + (adSlotIndex + 1) + "]");
                                    // Clearing the reference before load matters, because load
                                    // returns early while ad is non-null and the reload would be
                                    // skipped.
                                    ad = null;
                                    load();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(ade adError) {
                                    // Called when fullscreen content failed to show.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    Log.d(TAG,"The ad failed to show."
                                    + "  code:" + adError.getCode() + " , error:" + adError.getMessage()
                                            +
                                            "         " + "[Interstitial_" + (adSlotIndex + 1) + "]"
                                    );
                                    // Unlike dismissal, no reload starts here. The next show finds
                                    // ad null, shows a toast and calls load.
                                    ad = null;

                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    Log.d(TAG, "The ad was shown." + "       " + "[Interstitial_" + (adSlotIndex + 1) + "]");
                                }
                            });
                        }
                    }
            );
        });
    }

    /**
     * When no ad is held, this only triggers a load; the caller must call show again once
     * isAdReady returns true.
     */
    public void show() {
        MainActivity.mContext.runOnUiThread(() -> {
            if (ad != null) {
                ad.show(MainActivity.mContext);
            } else {
                Toast.makeText(MainActivity.mContext, "Ad did not load");
                // load posts another runnable, which runs immediately because this already
                // executes on the UI thread.
                this.load();
            }
        });
    }

}
