// Stand-in for Fyber's rewarded-video request (see com.fyber.a_2 for its switches): answers at
// once with the video intent, or "no ad" when com.fyber.a_2.fill is false.
package com.fyber.h;

import android.app.Activity;
import android.content.Intent;
import com.fyber.ads.b_2;

public final class g {
    private final d_2 callback;

    private g(d_2 callback) {
        this.callback = callback;
    }

    public static g a(d_2 callback) {
        return new g(callback);
    }

    public void a(Activity activity) {
        if (!com.fyber.a_2.fill) {
            callback.a(new b_2());
            return;
        }
        Intent intent = new Intent("stand-in.fyber.VIDEO");
        intent.putExtra("ENGAGEMENT_STATUS", com.fyber.a_2.watchedToEnd ? "CLOSE_FINISHED" : "CLOSE_ABORTED");
        callback.a(intent);
    }
}
