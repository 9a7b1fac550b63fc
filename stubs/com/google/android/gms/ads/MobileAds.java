// Stand-in for the AdMob SDK (Google Mobile Ads): plain, no network.
// Every AdMob stand-in (InterstitialAd, RewardedVideoAd) fills a load at once and reports to the
// app's listener what a shown ad reports; it invents no reward of its own.
// Switches for tests (read at each load / show; defaults = ready and watched):
//   MobileAds.fill = false         -> loads stay unfilled, isLoaded() is false (ad not ready);
//   MobileAds.watchedToEnd = false -> a rewarded video is closed early: opened and closed, no onRewarded.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    public static boolean fill = true;
    public static boolean watchedToEnd = true;

    private MobileAds() {}

    public static void initialize(Context context, String applicationId) {}

    /**
     * Gives a new ad each call; the SDK hands back one shared instance, whose listener and load
     * state carry over.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
