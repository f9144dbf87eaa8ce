/*
 * Loads a native ad and binds it into an inflated layout placed in MainActivity.mContainer at one
 * of six positions. The constructor inflates R.layout.ad_unified into a FrameLayout once. load
 * starts a request, and the loaded ad is stored on MainActivity.mContext.nativeAd after any
 * earlier ad held there is destroyed. show works out layout params from the slot and the screen
 * orientation, fills each asset view from the ad, closes the banner and adds the layout. The ad's
 * closed callback removes the views, destroys the ad and loads a new one. Call show only after
 * isReady returns true, because binding reads the ad's fields directly.
 */
package com.aa.bb;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aa.bb.utils.Log;
import com.aa.bb.utils.UIUtils;
import com.ab.bc.cd.ef.gh;
import com.ab.bc.cd.ef.hi;
import com.ab.bc.cd.ef.ij;
import com.ab.bc.cd.ef.jk;
import com.ab.bc.cd.ef.nat.atn;
import com.ab.bc.cd.ef.nat.atnOptions;
import com.ab.bc.cd.ef.nat.atnView;
import com.ab.bc.cd.ef.zz.adma;

public class NativeAd {
    private static final String TAG = "NativeAd";
    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
    private static final String SIMPLE_TEMPLATE_ID = "10104090";
    /**
     * Inflated once in init and reused for every ad; its asset views are registered again on each
     * show.
     */
    public atnView nativeAdView;
    /**
     * The load listener writes this through MainActivity.mContext.nativeAd rather than through
     * this, so it is set on that instance.
     */
    public atn ad;

    /**
     * Wraps nativeAdView. This layout, not nativeAdView, receives the position params and is added
     * to the container.
     */
    private FrameLayout adLayout;

    /**
     * 原生广告容器位置
     */
    public enum NativeSlot {
        /**
         * Declaration order is the index that show expects: 0 is TOP_LEFT through 5 for
         * BOTTOM_RIGHT. Any other index throws in values()[...].
         */
        TOP_LEFT,
        TOP,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM,
        BOTTOM_RIGHT,
    }

    public NativeAd() {
        // Inflation needs MainActivity.mContext to be set already, so the constructor must run
        // after it is assigned.
        init();
    }

    @Override
    protected void finalize() throws Throwable {
        destroy();
        super.finalize();
    }

    /**
     * Builds a loader with a loaded-ad listener, start-muted video options and lifecycle
     * callbacks, then starts a single request. The result arrives asynchronously.
     */
    private void loadNativeAd() {
        Context context = MainActivity.mContext;
        // When adc.TEST is true the fixed AD_MANAGER_AD_UNIT_ID is used; otherwise adc.NATIVE_ID.
        String adUnitId = adc.TEST ? AD_MANAGER_AD_UNIT_ID : adc.NATIVE_ID;
        hi.Builder builder = new hi.Builder(context, adUnitId);
        builder.forNativeAd(new atn.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull atn nativeAd) {

                // An ad that arrives after the activity is destroyed, finishing or being recreated
                // for a configuration change is destroyed at once instead of stored. isDestroyed
                // needs API 17, hence the version check.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && MainActivity.mContext.isDestroyed())
                        || MainActivity.mContext.isFinishing() || MainActivity.mContext.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // The previous ad is destroyed before it is replaced, so only one loaded ad is
                // held.
                if (MainActivity.mContext.nativeAd.ad != null) {
                    MainActivity.mContext.nativeAd.ad.destroy();
                }
                MainActivity.mContext.nativeAd.ad = nativeAd;

                Log.d(TAG, "onAdLoaded        - adapter class name: " + ad.getResponseInfo().getMediationAdapterClassName());
            }
        });

        jk videoOptions = new jk.Builder().setStartMuted(true).build();

        atnOptions adOptions = new atnOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        hi adLoader = builder.withAdListener(new gh() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(TAG, "onAdClosed");
                // Runs close, destroy and load in that order: the views leave the container, the
                // ad is released and set to null, and then a new request starts.
                close();
                destroy();
                load();
            }

            @Override
            public void onAdFailedToLoad(ij adError) {
                // Only logs the failure. isReady stays false and no retry is scheduled.
                super.onAdFailedToLoad(adError);
                Log.e(TAG, "onAdFailedToLoad , " + "code:" + adError.getCode()
                        + " , " + "error:" + adError.getMessage());
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(TAG, "onAdImpression");
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "onAdLoaded");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.d(TAG, "onAdOpened");
            }
        }).build();

        adLoader.loadAd(new adma.Builder().build());
    }

    public void close(){
        MainActivity.mContext.runOnUiThread(() -> {
            // Removes every child of the shared container, including any banner.
            MainActivity.mContainer.removeAllViews();
        });
    }

    /**
     * Setting ad to null makes isReady return false afterwards. A second call finds null and does
     * nothing.
     */
    public void destroy() {
        if (this.ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    public void init() {
        adLayout = new FrameLayout(MainActivity.mContext);
        // Inflating with a null parent drops the root layout params, so the position params are
        // set on adLayout in showNativeAd instead.
        nativeAdView = (atnView) MainActivity.mContext.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        adLayout.addView(nativeAdView);
    }

    public boolean isReady() {
        return this.ad != null;
    }

    public void load() {
        this.loadNativeAd();
    }

    public void show(int nativeSlotIndex) {
        MainActivity.mContext.runOnUiThread(() -> {
            // showNativeAd posts again, but that inner runOnUiThread runs immediately because this
            // lambda already executes on the UI thread.
            this.showNativeAd(nativeSlotIndex);
        });
    }

    public void showNativeAd(int nativeSlotIndex) {
        MainActivity.mContext.runOnUiThread(() -> {
            // In landscape the width is capped at UIUtils.getBannerWidthInPx, which leaves room
            // for the left and right rules. In portrait the view spans the full container width.
            int maxW = UIUtils.isLandscape(MainActivity.mContext)
                    ? UIUtils.getBannerWidthInPx(MainActivity.mContext)
                    : RelativeLayout.LayoutParams.MATCH_PARENT;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    maxW,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Maps the index by enum order; for example, 4 gives BOTTOM, which is centred
            // horizontally and aligned to the bottom.
            NativeSlot slot = NativeSlot.values()[nativeSlotIndex];
            switch (slot) {
                case TOP_LEFT:
                    // In portrait the corner slots fall back to centred, because a full-width view
                    // cannot sit to the left or right.
                    params.addRule(UIUtils.isLandscape(MainActivity.mContext)
                            ? RelativeLayout.ALIGN_PARENT_LEFT
                            : RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case TOP:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case TOP_RIGHT:
                    params.addRule(UIUtils.isLandscape(MainActivity.mContext)
                            ? RelativeLayout.ALIGN_PARENT_RIGHT
                            : RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case BOTTOM_LEFT:
                    params.addRule(UIUtils.isLandscape(MainActivity.mContext)
                            ? RelativeLayout.ALIGN_PARENT_LEFT
                            : RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case BOTTOM:
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case BOTTOM_RIGHT:
                    params.addRule(UIUtils.isLandscape(MainActivity.mContext)
                            ? RelativeLayout.ALIGN_PARENT_RIGHT
                            : RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }


            // Reads adLayout through MainActivity.mContext.nativeAd, the same instance that the
            // load listener stores ads on.
            MainActivity.mContext.nativeAd.adLayout.setLayoutParams(params);

            // Registers views by their ids in R.layout.ad_unified, and the getters below read them
            // back. Each id must exist in that layout, or the casts and calls that follow fail on
            // null.
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

            ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());

            nativeAdView.getMediaView().setMediaContent(ad.getMediaContent());

            // Optional text assets that the ad lacks are set to INVISIBLE, which keeps their
            // space. The icon below uses GONE instead, so the layout closes up around it.
            if (ad.getBody() == null) {
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
            }

            if (ad.getCallToAction() == null) {
                nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
            }

            if (ad.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }

            if (ad.getPrice() == null) {
                nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(ad.getPrice());
            }

            if (ad.getStore() == null) {
                nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(ad.getStore());
            }

            // The star rating is a boxed number, converted with floatValue for the RatingBar.
            if (ad.getStarRating() == null) {
                nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) nativeAdView.getStarRatingView())
                        .setRating(ad.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (ad.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // The ad is bound to the view only after every asset view has been filled.
            nativeAdView.setNativeAd(ad);

            // Closing the banner empties the container immediately on this thread, so adLayout can
            // be added again without an existing parent.
            MainActivity.mContext.bannerAd.close();
            MainActivity.mContainer.addView(adLayout);
        });
    }

}
