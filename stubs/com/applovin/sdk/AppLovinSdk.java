// Stand-in for the AppLovin SDK: plain, no network. Ads are ready at once and showing one reports
// to the app's listeners what a shown ad reports; it invents no reward or currency of its own.
// Switches for tests (read at each load / show; defaults = ready and watched):
//   AppLovinSdk.fill = false         -> loads stay unfilled: isAdReadyToDisplay() is false;
//   AppLovinSdk.watchedToEnd = false -> the rewarded video is closed early: no userRewardVerified,
//                                       playback ends not fully watched.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    public static boolean fill = true;
    public static boolean watchedToEnd = true;

    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {}

    /**
     * Does nothing here, unlike the real SDK, which initializes itself.
     */
    public static void initializeSdk(Context context) {}

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /**
     * Ignores the key and settings and returns the shared instance.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return getInstance(context);
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
