/*
 * Sets up an offer SDK as soon as the object is built. Two values are derived from adKey and the
 * two key arguments, then the SDK is started with them and the device's Android ID. Two requests
 * follow, and their callbacks fill or clear offerWallIntent and mOffersIntent. Callers read those
 * intents later, and a null intent means there is nothing to show. If deriving the values throws,
 * setup stops early, isReady stays false and mOffersRequest stays null.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.fyber.a_2
import com.fyber.a_2.a_3
import com.fyber.ads.b_2
import com.fyber.h.c_2
import com.fyber.h.d_2
import com.fyber.h.e_2
import com.fyber.h.g
import com.fyber.h.h
import com.fyber.h.i
import java.security.GeneralSecurityException

class FyberOfferController(private val activity: Activity,
                           private val virtualCurrencyCallback: h,
                           private val adKey: String,
                           private val fyberAppIdKey: String,
                           private val fyberSecurityTokenKey: String) {

    val TAG = "MFyber"

    private var fyberAppId: String? = null
    private var fyberSecurityToken: String? = null

    private lateinit var settings: a_3
    private var mOffersRequest: g? = null
    var offerWallIntent: Intent? = null
        private set

    var mOffersIntent: Intent? = null
        private set

    /**
     * True only when both derived values were set, which needs the whole try block in setupFyber
     * to succeed.
     */
    val isReady get() = fyberAppId != null && fyberSecurityToken != null

    /**
     * Needs setup to have finished, because after an early return mOffersRequest is null and the
     * !! throws NullPointerException.
     */
    fun requestMOffers() {
        mOffersRequest!!.a(activity)
    }

    fun showVirtualCurrency() {
        i.a(virtualCurrencyCallback).a(activity)
    }

    init {
        setupFyber()
    }

    private fun setupFyber() {
        try {
            fyberAppId = com.g.a.a_2.a(adKey, fyberAppIdKey)
            fyberSecurityToken = com.g.a.a_2.a(adKey, fyberSecurityTokenKey)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            return
        }

        // Reached only when both values were derived, so the !! here cannot fail.
        settings = a_2.a(fyberAppId!!, activity)
                .b(fyberSecurityToken)
                .a(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID))
                .b()

        settings.b(false)
        settings.a(false)

        // When the offer wall is unavailable or the request fails, there is no offer wall to show
        c_2.a(object : d_2 {
            override fun a(intent: Intent) {
                offerWallIntent = intent
            }

            override fun a(adFormat: b_2) {
                offerWallIntent = null
            }

            override fun a(requestError: e_2) {
                offerWallIntent = null
            }
        }).a(activity)

        // Unlike the offer wall request, this one is kept so requestMOffers can send it again. The
        // first send is the call at the end of setup.
        mOffersRequest = g.a(object : d_2 {
            override fun a(intent: Intent) {
                mOffersIntent = intent
                Log.d(TAG, "MOffers are available")
            }

            override fun a(adFormat: b_2) {
                mOffersIntent = null
                Log.d(TAG, "No ad available")
            }

            override fun a(requestError: e_2) {
                mOffersIntent = null
                Log.d(TAG, "Something went wrong with the request: " + requestError.a())
            }
        })

        requestMOffers()
    }
}
