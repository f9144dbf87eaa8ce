/*
 * Checks what onCreate leaves once Robolectric's setup() has run: mContext is the activity, the
 * container is the first child of the content view, and every ad is loaded. No idle() is called
 * here, so the posted load answers are expected to have run during setup().
 */
package com.aa.bb;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class MainActivityTest extends StartedActivityTest {
    @Test
    public void startCreatesEveryAdAndLoadsIt() {
        assertSame(activity, MainActivity.mContext);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(MainActivity.mContainer, content.getChildAt(0));
        // Not loading and holding a child is how a served banner looks, since a served load adds a
        // placeholder child.
        assertFalse(activity.bannerAd.adView.isLoading());
        assertTrue(activity.bannerAd.adView.getChildCount() > 0);
        assertTrue(activity.nativeAd.isReady());
        assertTrue(activity.interstitialAds.length > 0 && activity.rewardVideoAds.length > 0);
        for (InterstitialAd ad : activity.interstitialAds) {
            assertTrue(ad.isAdReady());
        }
        for (RewardVideoAd ad : activity.rewardVideoAds) {
            assertTrue(ad.isReady());
        }
    }
}
