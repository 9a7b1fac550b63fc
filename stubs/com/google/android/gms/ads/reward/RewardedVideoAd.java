// Stand-in for AdMob's RewardedVideoAd (see MobileAds): loadAd fills at once unless
// MobileAds.fill is false; show() reports opened, onRewarded (only if MobileAds.watchedToEnd),
// closed, and the ad is used up until the next loadAd.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd() {}

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // An unfilled load calls no listener method here; the SDK reports it through
        // onRewardedVideoAdFailedToLoad.
        loaded = MobileAds.fill;
        if (loaded && listener != null) listener.onRewardedVideoAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener == null) return;
        listener.onRewardedVideoAdOpened();
        if (MobileAds.watchedToEnd) listener.onRewarded(new RewardItem() {});
        listener.onRewardedVideoAdClosed();
    }
}
