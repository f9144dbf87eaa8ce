package com.aa.bb.cc.dd.rewarded;

/**
 * Stand-in for the ad SDK's reward (no ad service here): the module reads nothing from it.
 */
public class RewardItem {
}
