// Stand-in for AppLovin's rewarded (incentivized) interstitial (see com.applovin.sdk.AppLovinSdk).
// preload makes it ready at once unless AppLovinSdk.fill is false; it stays ready after a show
// (the app never preloads again). show() reports: adDisplayed, videoPlaybackBegan,
// userRewardVerified (only if AppLovinSdk.watchedToEnd), videoPlaybackEnded, adHidden.
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import java.util.Collections;

public final class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial() {}

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        ad = AppLovinSdk.fill ? new AppLovinAd() : null;
        // Answers inside the call, and when fill is false it calls no listener method at all. The
        // real SDK loads asynchronously and reports failedToReceiveAd when the load fails.
        if (ad != null && listener != null) listener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener,
                     AppLovinAdDisplayListener displayListener) {
        if (ad == null) return;
        boolean watched = AppLovinSdk.watchedToEnd;
        if (displayListener != null) displayListener.adDisplayed(ad);
        if (playbackListener != null) playbackListener.videoPlaybackBegan(ad);
        if (watched && rewardListener != null) {
            rewardListener.userRewardVerified(ad, Collections.<String, String>emptyMap());
        }
        if (playbackListener != null) playbackListener.videoPlaybackEnded(ad, watched ? 100.0 : 0.0, watched);
        if (displayListener != null) displayListener.adHidden(ad);
    }
}
