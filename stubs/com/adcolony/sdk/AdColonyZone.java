// Stand-in for an AdColony zone (see AdColony): the app reads none of its members.
package com.adcolony.sdk;

public final class AdColonyZone {
    AdColonyZone() {}
}
