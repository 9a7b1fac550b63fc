// Stand-in for Fyber's offer-wall request (see com.fyber.a_2): always available at once.
package com.fyber.h;

import android.app.Activity;
import android.content.Intent;

public final class c_2 {
    private final d_2 callback;

    private c_2(d_2 callback) {
        this.callback = callback;
    }

    public static c_2 a(d_2 callback) {
        return new c_2(callback);
    }

    public void a(Activity activity) {
        callback.a(new Intent("stand-in.fyber.OFFER_WALL"));
    }
}
