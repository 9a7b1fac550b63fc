// Stand-in for AppLovin's interstitial factory (see com.applovin.sdk.AppLovinSdk).
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {}

    /**
     * Ignores sdk and context, which AppLovin's dialog uses.
     */
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
