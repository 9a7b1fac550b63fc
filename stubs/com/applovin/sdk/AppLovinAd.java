// Stand-in for an AppLovin ad (see AppLovinSdk): the app reads none of its members.
package com.applovin.sdk;

public final class AppLovinAd {}
