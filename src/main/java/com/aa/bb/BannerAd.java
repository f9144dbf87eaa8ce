/*
 * Shows one banner view inside MainActivity.mContainer, placed at the top or bottom of it, and can
 * also show a plain white placeholder of a given size in the same spot. load, show, close and
 * showSimAd each post their work to the UI thread through MainActivity.mContext.runOnUiThread.
 * Call load before show, because show returns early while the view is still loading. show closes
 * the native ad first, so the banner and the native ad never share the container. When the
 * banner's closed callback fires, the view is removed, destroyed, replaced with a fresh
 * AdManagerAdView and loaded again.
 */
package com.aa.bb;

import android.graphics.Color;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aa.bb.cc.dd.AdSize;
import com.aa.bb.utils.Log;
import com.ab.bc.cd.ef.gh;
import com.ab.bc.cd.ef.ij;
import com.ab.bc.cd.ef.zz.AdManagerAdView;
import com.ab.bc.cd.ef.zz.adma;

public class BannerAd {
    private static final String TAG = "Banner";

    private static final String AD_UNIT_ID = "/6499/example/banner";
    /**
     * The constructor creates the first instance, so this is non-null before load or show run.
     * onAdClosed reassigns it after destroying the old view.
     */
    AdManagerAdView adView;
    /**
     * Created on the first showSimAd call and reused after that; only its layout params change
     * from call to call.
     */
    private FrameLayout simAdView;

    public BannerAd() {
        adView = new AdManagerAdView(MainActivity.mContext);
    }

    public void close(){
        // Removes every child of the shared container, including any native ad layout, not only
        // this banner.
        MainActivity.mContext.runOnUiThread(() -> {
            MainActivity.mContainer.removeAllViews();
        });
    }

    /**
     * Keeps the adView reference, which is why onAdClosed assigns a new AdManagerAdView right
     * after calling this.
     */
    public void destroy(){
        if(adView!=null){
            adView.destroy();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        destroy();
        super.finalize();
    }

    public void load() {
        MainActivity.mContext.runOnUiThread(() -> {
            adma adRequest = new adma.Builder().build();
            // When adc.TEST is true the fixed AD_UNIT_ID is used; otherwise the ID comes from
            // adc.BANNER_ID.
            adView.setAdUnitId(adc.TEST ? AD_UNIT_ID : adc.BANNER_ID);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new gh() {

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.d(TAG, "onAdClicked");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // The order matters: the view leaves the container, is destroyed and replaced,
                    // and then load sets the unit ID, size and this listener again on the new
                    // view.
                    close();
                    destroy();
                    adView = new AdManagerAdView(MainActivity.mContext);
                    load();
                    Log.d(TAG, "onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(ij adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d(TAG, "onAdFailedToLoad , code:" + adError.getCode() + " , error:" + adError.getMessage());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d(TAG, "onAdLoaded        - adapter class name: "
                            + adView.getResponseInfo().getMediationAdapterClassName());
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.d(TAG, "onAdOpened");
                }
            });
            adView.loadAd(adRequest);
        });
    }

    /**
     * A gravity of 0 aligns the banner to the top of the container and any other value to the
     * bottom, so show(1) puts a full-width banner on the bottom edge.
     */
    public void show(int gravity){
        MainActivity.mContext.runOnUiThread(() -> {
            // A banner that is still loading is not added, and nothing retries, so the caller has
            // to call show again later.
            if(adView.isLoading()){
                Log.d(TAG, "banner is loading");
                return;
            }
            // This already runs on the UI thread, so the runOnUiThread inside nativeAd.close
            // executes at once and the container is empty before the banner is added.
            MainActivity.mContext.nativeAd.close();

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(gravity == 0 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);

            adView.setLayoutParams(params);
            MainActivity.mContainer.addView(adView);
        });
    }

    public void showSimAd(int gravity, int width, int height) {
        MainActivity.mContext.runOnUiThread(() -> {
            if (simAdView == null) {
                simAdView = new FrameLayout(MainActivity.mContext);
            }
            // setOutlineSpotShadowColor exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                simAdView.setOutlineSpotShadowColor(Color.BLACK);
            }
            simAdView.setBackgroundColor(Color.WHITE);
            // width and height go straight into the layout params, so they are pixel sizes or the
            // MATCH_PARENT and WRAP_CONTENT constants.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(gravity == 0 ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            simAdView.setLayoutParams(params);
            // Unlike show, this method clears the container itself before adding its view.
            MainActivity.mContainer.removeAllViews();
            MainActivity.mContainer.addView(simAdView);
        });
    }
}
