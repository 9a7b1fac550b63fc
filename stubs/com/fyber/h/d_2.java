// Stand-in for Fyber's request callback (see com.fyber.a_2).
package com.fyber.h;

import android.content.Intent;
import com.fyber.ads.b_2;

public interface d_2 {
    /** An ad is available: start this intent for a result. */
    void a(Intent intent);

    /** No ad available. */
    void a(b_2 adFormat);

    /** The request failed. */
    void a(e_2 requestError);
}
