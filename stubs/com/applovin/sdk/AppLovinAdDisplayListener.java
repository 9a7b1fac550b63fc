// Stand-in for AppLovin's display listener (see AppLovinSdk): shown, then hidden (closed).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
