/*
 * Tests one interstitial slot. Show logs with the slot's label, empties the slot and starts the
 * next load, which idle() completes with a different ad. Show with nothing loaded toasts and
 * loads, repeated loads keep one request and one ad, and a failed load toasts its error domain and
 * still lets a later load start.
 */
package com.aa.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ab.bc.cd.ef.zz.AdManagerInterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class InterstitialAdTest extends StartedActivityTest {
    @Test
    public void showShowsTheKeptAdAndLoadsTheNextOneAfterDismissal() {
        InterstitialAd slot = activity.interstitialAds[1];
        AdManagerInterstitialAd shown = slot.ad;
        slot.show();
        assertTrue(ShadowLog.getLogsForTag("Interstitial").stream()
                .anyMatch(l -> l.msg.startsWith("The ad was shown.") && l.msg.endsWith("[Interstitial_2]")));
        assertFalse(slot.isAdReady());
        assertTrue(slot.adIsLoading);

        idle();
        assertTrue(slot.isAdReady());
        assertNotSame(shown, slot.ad);
    }

    @Test
    public void showWithNothingLoadedSaysSoAndLoads() {
        // A slot made here was not loaded by onCreate, so it starts with no ad.
        InterstitialAd slot = new InterstitialAd(adc.INTERSTITIAL_IDS[0], 0);
        slot.show();
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(slot.isAdReady());
    }

    @Test
    public void loadKeepsOneRequestAndOneAd() {
        InterstitialAd slot = new InterstitialAd(adc.INTERSTITIAL_IDS[0], 0);
        slot.load();
        // The second load comes while the first is still posted, so the expected answer is the "ad
        // is loading !" toast and no new request.
        slot.load();
        assertEquals("ad is loading !", ShadowToast.getTextOfLatestToast());
        idle();
        AdManagerInterstitialAd kept = slot.ad;
        // With an ad kept, load only toasts; the same object after idle() shows that no second
        // request replaced it.
        slot.load();
        assertEquals("ad is ready!  ad != null", ShadowToast.getTextOfLatestToast());
        idle();
        assertSame(kept, slot.ad);
    }

    @Test
    public void failedLoadSaysWhyAndLetsTheNextLoadRetry() {
        // StartedActivityTest turns TEST back on after each test; the empty unit ID is expected to
        // fail in ij.answerLoad, whose error domain is com.ab.bc.cd.ef.
        adc.TEST = false;
        InterstitialAd slot = new InterstitialAd("", 0);
        slot.load();
        idle();
        assertFalse(slot.isAdReady());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onAdFailedToLoad() with error: domain: "));

        // adIsLoading being true again shows that the failure cleared the loading state.
        slot.load();
        assertTrue(slot.adIsLoading);
    }
}
