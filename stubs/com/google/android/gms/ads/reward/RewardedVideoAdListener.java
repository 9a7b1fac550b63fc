// Stand-in for AdMob's RewardedVideoAdListener (see MobileAds): what a rewarded video reports.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's onRewardedVideoStarted and onRewardedVideoAdLeftApplication callbacks.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    /** Reported when the video has been watched to the end, before onRewardedVideoAdClosed. */
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdClosed();
}
