// Stand-in for AppLovin's ad service (see AppLovinSdk): loadNextAd answers at once, with an ad
// unless AppLovinSdk.fill is false.
package com.applovin.sdk;

public final class AppLovinAdService {
    /** Error code passed to failedToReceiveAd when nothing is filled. */
    private static final int NO_FILL = 204;

    AppLovinAdService() {}

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // Answers inside the call; the real service answers later.
        if (AppLovinSdk.fill) listener.adReceived(new AppLovinAd());
        else listener.failedToReceiveAd(NO_FILL);
    }
}
