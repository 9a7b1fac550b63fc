// Stand-in for an AdColony interstitial (see AdColony): show() reports opened then closed, once;
// a shown ad is expired.
package com.adcolony.sdk;

public final class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Reports opened and closed inside show(), whereas the real SDK reports them later.
     */
    public boolean show() {
        if (expired) return false;
        expired = true;
        listener.onOpened(this);
        listener.onClosed(this);
        return true;
    }

    public boolean isExpired() {
        return expired;
    }
}
