// Stand-in for Fyber's virtual-currency request (see com.fyber.a_2): no offer wall really ran, so
// it answers at once with the coins a test reported as earned since the last request (0 unless set).
package com.fyber.h;

import android.app.Activity;

public final class i {
    private final h callback;

    private i(h callback) {
        this.callback = callback;
    }

    public static i a(h callback) {
        return new i(callback);
    }

    public void a(Activity activity) {
        double coins = com.fyber.a_2.offerWallCoins;
        com.fyber.a_2.offerWallCoins = 0;
        callback.a((com.fyber.d.b_2) () -> coins);
    }
}
