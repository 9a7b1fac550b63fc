// Stand-in for the outside verification (licence) service that VerificationRepository asks.
// It always answers "not verified": request(...) calls the callback with false at once.
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.util;

import android.content.Context;

public final class VerificationClient {

    public interface VerificationCallback {
        void onResult(boolean result);
    }

    private VerificationClient() {}

    public static VerificationClient getInstance(Context context) {
        return new VerificationClient();
    }

    public VerificationClient setShowDialog(boolean showDialog) {
        return this;
    }

    public VerificationClient setForceRefresh(boolean forceRefresh) {
        return this;
    }

    public void request(VerificationCallback callback) {
        callback.onResult(false);
    }
}
