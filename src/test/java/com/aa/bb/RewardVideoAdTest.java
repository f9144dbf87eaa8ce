/*
 * Tests a rewarded video slot. Show sends WatchVideoSuccess to the game, logged under "Unity",
 * then empties the slot and loads the next ad. Show with nothing loaded starts one load and grants
 * no reward, and a failed load toasts and lets a later show retry.
 */
package com.aa.bb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class RewardVideoAdTest extends StartedActivityTest {
    @Test
    public void showSendsTheRewardToTheGameAndLoadsTheNextOne() {
        RewardVideoAd slot = activity.rewardVideoAds[0];
        // RewardedAd.show runs shown, impression, reward and dismissal in one call, so right after
        // it the slot is expected empty and loading.
        slot.show();
        assertTrue(ShadowLog.getLogsForTag("Unity").stream()
                .anyMatch(l -> l.msg.equals("UnitySendMessage(ClodSdk, WatchVideoSuccess, \"\")")));
        assertFalse(slot.isReady());
        assertTrue(slot.isLoading);
        idle();
        assertTrue(slot.isReady());
    }

    @Test
    public void showWithNothingLoadedStartsOneLoad() {
        RewardVideoAd slot = new RewardVideoAd(adc.REWARD_VIDEO_IDS[0], 0);
        slot.show();
        assertTrue(slot.isLoading);
        // A second show while loading is expected to log no "ad is loading" line. After idle(),
        // the empty "Unity" log confirms that loading alone sends no reward.
        slot.show();
        assertEquals(0, ShadowLog.getLogsForTag("RewardVideo").stream()
                .filter(l -> l.msg.startsWith("ad is loading")).count());
        idle();
        assertTrue(slot.isReady());
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void failedLoadSaysSoAndLetsTheNextLoadRetry() {
        // With TEST off, the empty unit ID is expected to fail in ij.answerLoad; the @After of
        // StartedActivityTest turns TEST back on.
        adc.TEST = false;
        RewardVideoAd slot = new RewardVideoAd("", 0);
        slot.load();
        idle();
        assertFalse(slot.isReady());
        assertEquals("onAdFailedToLoad", ShadowToast.getTextOfLatestToast());

        slot.show();
        assertTrue(slot.isLoading);
    }
}
