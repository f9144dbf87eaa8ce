package com.aa.bb;

/**
 * The ad settings. While TEST is true every ad class loads its sample unit; otherwise it loads the
 * unit IDs below.
 */
public class adc {
    public static boolean TEST = true;
    public static final String BANNER_ID = "/adc/banner";
    public static final String NATIVE_ID = "/adc/native";
    public static final String[] INTERSTITIAL_IDS = {"/adc/interstitial_1", "/adc/interstitial_2"};
    public static final String[] REWARD_VIDEO_IDS = {"/adc/rewarded_1", "/adc/rewarded_2"};
}
