// Stand-in for AppLovin's SDK settings (see AppLovinSdk): holds nothing.
package com.applovin.sdk;

public final class AppLovinSdkSettings {}
