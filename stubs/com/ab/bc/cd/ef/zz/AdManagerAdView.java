package com.ab.bc.cd.ef.zz;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.aa.bb.cc.dd.AdSize;
import com.ab.bc.cd.ef.ResponseInfo;
import com.ab.bc.cd.ef.gh;
import com.ab.bc.cd.ef.ij;

/**
 * Stand-in for the ad SDK's banner view (no ad service here). A load answers on the main looper
 * with a plain placeholder of the ad size; a click on it stands for a click-through and the
 * user's return. As in the SDK, a view's ad unit ID can be set only once.
 */
public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private gh adListener;
    private boolean loading;
    private ResponseInfo responseInfo;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(gh adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(adma request) {
        loading = true;
        ij.answerLoad(adUnitId, error -> {
            loading = false;
            adListener.onAdFailedToLoad(error);
        }, () -> {
            loading = false;
            responseInfo = new ResponseInfo(AdManagerAdView.class);
            float density = getResources().getDisplayMetrics().density;
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0x42, 0x85, 0xF4));
            removeAllViews();
            addView(placeholder, new LayoutParams(Math.round(adSize.width * density),
                    Math.round(adSize.height * density), Gravity.CENTER));
            setOnClickListener(v -> {
                adListener.onAdClicked();
                adListener.onAdOpened();
                adListener.onAdClosed();
            });
            adListener.onAdLoaded();
        });
    }

    public void destroy() {
        removeAllViews();
        setOnClickListener(null);
        responseInfo = null;
    }
}
