// Stand-in for AppLovin's interstitial dialog (see com.applovin.sdk.AppLovinSdk): the app only
// gives it a display listener and never shows it.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinInterstitialAdDialog {
    AppLovinInterstitialAdDialog() {}

    /**
     * Drops the listener, so nothing is ever reported to it.
     */
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {}
}
