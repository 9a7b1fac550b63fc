// Stand-in for the ironSource SDK's entry class (its classes under their short names): plain, no
// network. Its offer wall opens nothing real: a(activity, appKey, unit) initialises, a(listener)
// sets the offer-wall listener (f.n), a() "shows" the wall, which reports onOfferwallOpened then
// onOfferwallClosed; a(activity) / b(activity) are the activity's resume / pause. It credits
// nothing.
package com.ironsource.c;

import android.app.Activity;
import com.ironsource.c.f.n;

public final class l {
    /** Ad units. */
    public enum a_2 { OFFERWALL }

    private static boolean initialized;
    private static n listener;

    private l() {}

    public static void a(Activity activity, String appKey, a_2 adUnit) {
        initialized = true;
    }

    public static void a(n offerwallListener) {
        listener = offerwallListener;
    }

    public static void a(Activity activity) {}

    public static void b(Activity activity) {}

    public static void a() {
        if (!initialized || listener == null) return;
        listener.onOfferwallOpened();
        listener.onOfferwallClosed();
    }
}
