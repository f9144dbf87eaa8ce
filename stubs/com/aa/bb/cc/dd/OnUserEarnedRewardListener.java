package com.aa.bb.cc.dd;

import com.aa.bb.cc.dd.rewarded.RewardItem;

/**
 * Stand-in for the ad SDK's reward listener (no ad service here).
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
