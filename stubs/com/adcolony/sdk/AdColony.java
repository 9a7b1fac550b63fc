// Stand-in for the AdColony SDK: plain, no network. A requested interstitial is filled at once
// (the answer is posted to the main looper, as the SDK answers later, never inside the request
// call: AdManager's listener uses the manager that is still being built). Showing it reports
// opened then closed to the app's listener; it invents no reward of its own. Its listener has no
// "completed" report, so a video closed early reports the same.
// Switch for tests (read at each request; default = ready):
//   AdColony.fill = false -> requestInterstitial answers onRequestNotFilled (ad not ready).
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    public static boolean fill = true;

    private AdColony() {}

    /**
     * Ignores the app ID and zones and always returns true, whereas the real AdColony configures
     * the SDK with them.
     */
    public static boolean configure(Context context, String appId, String... zoneIds) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyInterstitial(listener));
            else listener.onRequestNotFilled(new AdColonyZone());
        });
        return true;
    }
}
