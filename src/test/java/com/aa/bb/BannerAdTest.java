/*
 * Tests the banner in the shared container. Code 1 places it alone at the bottom and code 0 at the
 * top, and close empties the container. A click-through swaps in a new view that is shown only
 * once its load is answered, and showSimAd puts a white box of the given size in the banner's
 * place.
 */
package com.aa.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;

import com.ab.bc.cd.ef.zz.AdManagerAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BannerAdTest extends StartedActivityTest {
    /**
     * Reads one rule of the container's first child: 0 means unset, RelativeLayout.TRUE (-1) means
     * set.
     */
    private int rule(int verb) {
        return ((RelativeLayout.LayoutParams) MainActivity.mContainer.getChildAt(0).getLayoutParams())
                .getRule(verb);
    }

    @Test
    public void showPutsTheBannerAtTopOrBottomInPlaceOfTheNativeAd() {
        // Showing the native ad first checks that the banner replaces it rather than joining it,
        // since the child count stays 1.
        activity.nativeAd.show(1);
        activity.bannerAd.show(1);
        assertEquals(1, MainActivity.mContainer.getChildCount());
        assertSame(activity.bannerAd.adView, MainActivity.mContainer.getChildAt(0));
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.CENTER_HORIZONTAL));

        // Showing again with 0 is expected to move the banner to the top without adding a second
        // child.
        activity.bannerAd.show(0);
        assertEquals(1, MainActivity.mContainer.getChildCount());
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_TOP));

        activity.bannerAd.close();
        assertEquals(0, MainActivity.mContainer.getChildCount());
    }

    @Test
    public void clickThroughLoadsANewBannerThatShowsOnlyOnceLoaded() {
        activity.bannerAd.show(1);
        AdManagerAdView closed = activity.bannerAd.adView;
        // performClick runs the listener AdManagerAdView sets on a served load (onAdClicked,
        // onAdOpened, onAdClosed), after which a new view is expected.
        closed.performClick();
        assertNotSame(closed, activity.bannerAd.adView);
        // The new view's load is still posted and unanswered, so show is expected to add nothing
        // and log "banner is loading".
        activity.bannerAd.show(1);
        assertEquals(0, MainActivity.mContainer.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("Banner").stream().anyMatch(l -> l.msg.equals("banner is loading")));

        // idle() delivers the posted answer, and after it the same show call places the new view.
        idle();
        activity.bannerAd.show(1);
        assertSame(activity.bannerAd.adView, MainActivity.mContainer.getChildAt(0));
    }

    @Test
    public void showSimAdPutsAWhiteBoxInPlaceOfTheBanner() {
        activity.bannerAd.show(0);
        // The 300 and 80 are expected as the layout's width and height unchanged, with code 1 at
        // the bottom.
        activity.bannerAd.showSimAd(1, 300, 80);
        assertEquals(1, MainActivity.mContainer.getChildCount());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) MainActivity.mContainer.getChildAt(0).getLayoutParams();
        assertEquals(300, params.width);
        assertEquals(80, params.height);
        assertEquals(RelativeLayout.TRUE, rule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(Color.WHITE,
                ((ColorDrawable) MainActivity.mContainer.getChildAt(0).getBackground()).getColor());
    }
}
