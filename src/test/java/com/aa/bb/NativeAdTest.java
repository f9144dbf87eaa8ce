/*
 * Tests the native ad in the shared container. Show places its view alone, with width and
 * alignment chosen from a slot number, fills the asset views from the ad and hides empty ones.
 * Close empties the container, and a click-through also destroys the ad and starts a new load.
 */
package com.aa.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.bc.cd.ef.nat.atn;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class NativeAdTest extends StartedActivityTest {
    private NativeAd nativeAd;

    @Before
    public void startNativeAd() {
        nativeAd = activity.nativeAd;
    }

    /**
     * Asserts a single child that is the parent of nativeAdView, so the ad view sits inside a
     * wrapper, and returns that wrapper's params.
     */
    private RelativeLayout.LayoutParams shownParams() {
        assertEquals(1, MainActivity.mContainer.getChildCount());
        View shown = MainActivity.mContainer.getChildAt(0);
        assertSame(nativeAd.nativeAdView.getParent(), shown);
        return (RelativeLayout.LayoutParams) shown.getLayoutParams();
    }

    private int visibility(int id) {
        return nativeAd.nativeAdView.findViewById(id).getVisibility();
    }

    @Test
    public void showFillsTheAssetsAtTheSlotInPlaceOfTheBanner() {
        // The banner shown first must be gone, because shownParams asserts a single child.
        activity.bannerAd.show(0);
        // Slot 4 is expected at full width and at the bottom. The atn constructor sets an icon but
        // no price or rating, so only the icon view is expected visible.
        nativeAd.show(4);
        RelativeLayout.LayoutParams params = shownParams();
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(nativeAd.ad.getHeadline(),
                ((TextView) nativeAd.nativeAdView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, visibility(R.id.ad_app_icon));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_price));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_stars));

        nativeAd.close();
        assertEquals(0, MainActivity.mContainer.getChildCount());
    }

    @Test
    public void missingTextIsInvisibleAndMissingIconGone() {
        // A missing text asset is expected INVISIBLE but a missing icon GONE, and a set price
        // makes its view VISIBLE.
        nativeAd.ad.body = null;
        nativeAd.ad.icon = null;
        nativeAd.ad.price = "1.99";
        nativeAd.show(1);
        assertEquals(View.INVISIBLE, visibility(R.id.ad_body));
        assertEquals(View.GONE, visibility(R.id.ad_app_icon));
        assertEquals(View.VISIBLE, visibility(R.id.ad_price));
    }

    @Test
    public void portraitCentresTheSideSlots() {
        // With no @Config qualifiers, slot 0 is expected centred, not left-aligned.
        nativeAd.show(0);
        assertEquals(RelativeLayout.TRUE, shownParams().getRule(RelativeLayout.CENTER_HORIZONTAL));
        assertEquals(0, shownParams().getRule(RelativeLayout.ALIGN_PARENT_LEFT));
    }

    @Test
    @Config(qualifiers = "land-xhdpi")
    public void landscapeSideSlotsAreNoWiderThanABanner() {
        // 640 px matches a 320 dp banner width at xhdpi's density of 2.0 (320 × 2). Slot 5 is
        // expected at the right and bottom.
        nativeAd.show(5);
        RelativeLayout.LayoutParams params = shownParams();
        assertEquals(640, params.width);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void clickThroughEmptiesTheContainerDestroysTheAdAndLoadsANewOne() {
        atn shown = nativeAd.ad;
        nativeAd.show(1);
        // atnView.setNativeAd makes this click call onAdClicked, onAdOpened and onAdClosed.
        // Destruction then shows as atn.destroy nulling the old ad's icon.
        nativeAd.nativeAdView.findViewById(R.id.ad_call_to_action).performClick();
        assertEquals(0, MainActivity.mContainer.getChildCount());
        assertNull(shown.getIcon());
        assertFalse(nativeAd.isReady());

        // idle() answers the new load, which must bring a different ad object.
        idle();
        assertTrue(nativeAd.isReady());
        assertNotSame(shown, nativeAd.ad);
    }
}
