// Stand-in for Fyber's virtual-currency request (see com.fyber.a_2): no offer wall really ran, so
// it answers at once that 0 new coins were earned.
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
        callback.a((com.fyber.d.b_2) () -> 0.0);
    }
}
