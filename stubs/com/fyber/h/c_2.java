// Stand-in for Fyber's offer-wall request (see com.fyber.a_2): answers at once with the offer-wall
// intent, or "no ad" when com.fyber.a_2.fill is false.
package com.fyber.h;

import android.app.Activity;
import android.content.Intent;
import com.fyber.ads.b_2;

public final class c_2 {
    private final d_2 callback;

    private c_2(d_2 callback) {
        this.callback = callback;
    }

    public static c_2 a(d_2 callback) {
        return new c_2(callback);
    }

    public void a(Activity activity) {
        if (!com.fyber.a_2.fill) {
            callback.a(new b_2());
            return;
        }
        callback.a(new Intent("stand-in.fyber.OFFER_WALL"));
    }
}
