/*
 * Wraps AdColony interstitials for one activity. Construction passes the stored keys through a_2.a
 * to get the app and zone IDs, configures the SDK, and then requests an interstitial whose results
 * reach the supplied listener. Caller code stores the loaded ad with setInterstitial and reads it
 * back with getInterstitial. isReady reports whether both IDs were obtained.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.app.Activity
import android.util.Log
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.g.a.a_2
import java.security.GeneralSecurityException

class AdColonyManager(private val activity: Activity, private val listener: AdColonyInterstitialListener, private val adColonyAppIdKey: String, adColonyZoneIdLey: String, private val adKey: String,) {

    private val adColonyZoneIdKey: String;

    private var adColonyAppId: String? = null;
    private var adColonyZoneId: String? = null;
    private var interstitialAd: AdColonyInterstitial? = null;

    init {
        this.adColonyZoneIdKey = adColonyZoneIdLey;
        configure();
    }

    /**
     * On GeneralSecurityException it logs and returns before configuring, so no request is made
     * and isReady answers false.
     */
    fun configure() {
        try {
            adColonyAppId = a_2.a(this.adKey, this.adColonyAppIdKey);
            adColonyZoneId = a_2.a(this.adKey, this.adColonyZoneIdKey);
        } catch (e: GeneralSecurityException) {
            e.printStackTrace();
            Log.e("MAdColony", "error", e,);
            return;
        }
        AdColony.configure(this.activity, adColonyAppId!!, *arrayOf(adColonyZoneId!!),);
        requestInterstitial();
    }

    fun requestInterstitial() {
        try {
            // The zone ID is fetched again on each request, and a failure here skips the request
            // without clearing the earlier value.
            adColonyZoneId = a_2.a(this.adKey, this.adColonyZoneIdKey);
        } catch (e: GeneralSecurityException) {
            e.printStackTrace();
            return;
        }
        AdColony.requestInterstitial(adColonyZoneId!!, this.listener);
    }

    fun setInterstitial(adColonyInterstitial: AdColonyInterstitial) {
        this.interstitialAd = adColonyInterstitial;
    }

    fun getInterstitial(): AdColonyInterstitial? {
        return this.interstitialAd;
    }

    fun isReady(): Boolean {
        return (this.adColonyZoneId != null) && (this.adColonyAppId != null);
    }
}
