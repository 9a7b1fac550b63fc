// Stand-in for AdMob's interstitial AdListener (see MobileAds): override what is needed.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Lacks the SDK's onAdFailedToLoad, so an unfilled load reports nothing here.
     */
    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
