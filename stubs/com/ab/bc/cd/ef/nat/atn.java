/*
 * Builds a placeholder native ad for one unit ID: the headline names the unit, the body and
 * call-to-action texts are fixed, and the icon and media are plain colour drawables, while price,
 * store, advertiser and star rating stay null.
 */
package com.ab.bc.cd.ef.nat;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.ab.bc.cd.ef.ResponseInfo;
import com.ab.bc.cd.ef.gh;

/**
 * Stand-in for the ad SDK's native ad (no ad service here). Its assets are public fields, null
 * where the ad has none; destroy() releases its images.
 */
public class atn {
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;
    public Double starRating;
    public Image icon;
    public Drawable mediaContent;
    final gh adListener;
    private final ResponseInfo responseInfo = new ResponseInfo(atn.class);

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(atn nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * An ad made for a request to adUnitId, whose click-through goes to adListener.
     */
    public atn(String adUnitId, gh adListener) {
        this.adListener = adListener;
        headline = "Sample ad for " + adUnitId;
        body = "A placeholder ad";
        callToAction = "Open";
        icon = new Image(new ColorDrawable(Color.rgb(0x0F, 0x9D, 0x58)));
        mediaContent = new ColorDrawable(Color.rgb(0xDB, 0x44, 0x37));
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Double getStarRating() {
        return starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public Drawable getMediaContent() {
        return mediaContent;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        icon = null;
        mediaContent = null;
    }
}
