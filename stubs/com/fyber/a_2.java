// Stand-in for the Fyber SDK (its classes under their short names): plain, no network. It opens
// nothing real: requests answer at once with an Intent that no activity handles; the app starts
// it for a result, and whoever plays the platform (a test) hands the result back to the app's
// onActivityResult. It invents no reward or currency: the virtual-currency answer (h.i) reports
// the coins a test put in offerWallCoins, 0 otherwise.
//   com.fyber.a_2        set-up builder: a(appId, activity), b(securityToken), a(userId), b() -> a_3
//   com.fyber.a_2.a_3    settings: a(boolean), b(boolean) notice toggles
//   com.fyber.h.c_2      offer-wall request  -> d_2.a(Intent), or d_2.a(b_2) when not filled
//   com.fyber.h.g        video request       -> d_2.a(Intent), or d_2.a(b_2) when not filled
//   com.fyber.h.i        virtual-currency request -> h.a(com.fyber.d.b_2 with a() == offerWallCoins)
//   com.fyber.h.d_2 / h  request callbacks; h.e_2 request error; d.a_2 currency error; ads.b_2 ad format
// Switches for tests (read at each request; defaults = ready, watched and nothing earned):
//   a_2.fill = false         -> the video and offer-wall requests answer "no ad" (not ready);
//   a_2.watchedToEnd = false -> the video intent carries ENGAGEMENT_STATUS "CLOSE_ABORTED"
//                               instead of "CLOSE_FINISHED": the extra is what the closed player
//                               returns, so the intent itself serves as the result data;
//   a_2.offerWallCoins = n   -> the next virtual-currency request reports n coins earned on the
//                               offer wall (a test playing the user), then 0 again.
package com.fyber;

import android.app.Activity;

public final class a_2 {
    public static boolean fill = true;
    public static boolean watchedToEnd = true;
    public static double offerWallCoins = 0;

    private a_2() {}

    public static a_2 a(String appId, Activity activity) {
        return new a_2();
    }

    public a_2 b(String securityToken) {
        return this;
    }

    public a_2 a(String userId) {
        return this;
    }

    public a_3 b() {
        return new a_3();
    }

    public static final class a_3 {
        a_3() {}

        public void a(boolean value) {}

        public void b(boolean value) {}
    }
}
