package com.ab.bc.cd.ef;

import android.content.Context;

import com.ab.bc.cd.ef.nat.atn;
import com.ab.bc.cd.ef.nat.atnOptions;
import com.ab.bc.cd.ef.zz.adma;

/**
 * Stand-in for the ad SDK's native ad loader (no ad service here). A load answers on the main
 * looper with a native ad made for the request.
 */
public class hi {
    private final String adUnitId;
    private final atn.OnNativeAdLoadedListener onNativeAdLoaded;
    private final gh adListener;

    private hi(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoaded = builder.onNativeAdLoaded;
        adListener = builder.adListener;
    }

    public void loadAd(adma request) {
        ij.answerLoad(adUnitId, adListener::onAdFailedToLoad, () -> {
            onNativeAdLoaded.onNativeAdLoaded(new atn(adUnitId, adListener));
            adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final String adUnitId;
        private atn.OnNativeAdLoadedListener onNativeAdLoaded;
        private gh adListener = new gh();

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(atn.OnNativeAdLoadedListener onNativeAdLoaded) {
            this.onNativeAdLoaded = onNativeAdLoaded;
            return this;
        }

        /**
         * The stand-in shows no video, so the options change nothing.
         */
        public Builder withNativeAdOptions(atnOptions options) {
            return this;
        }

        public Builder withAdListener(gh adListener) {
            this.adListener = adListener;
            return this;
        }

        public hi build() {
            return new hi(this);
        }
    }
}
