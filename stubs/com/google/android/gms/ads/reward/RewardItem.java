// Stand-in for AdMob's RewardItem (see MobileAds): the app reads none of its members, and the
// stand-in names no reward type or amount of its own.
package com.google.android.gms.ads.reward;

public interface RewardItem {}
