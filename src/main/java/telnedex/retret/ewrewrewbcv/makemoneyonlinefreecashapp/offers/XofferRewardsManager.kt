/*
 * Configures an offer loader during construction. The URL comes from the server.url system
 * property when it is set; otherwise it is derived from adKey and xofferUrlKey, and the offer id
 * is always derived from adKey and xofferIdKey. The device's Android ID is passed as userId. On a
 * security or null-pointer failure it returns early and isConfigured stays false.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.g.a.a_2
import com.norderia.grandisimo.andro.OfferLoader
import com.norderia.grandisimo.andro.callback.OffersCallback
import com.norderia.grandisimo.andro.offer.OfferConfiguration
import com.norderia.grandisimo.andro.logging.OfferLog
import java.security.GeneralSecurityException

class XofferRewardsManager(private val context: Context,
                           private val rewardsListener: OffersCallback,
                           private val adKey: String,
                           private val xofferUrlKey: String,
                           private val xofferIdKey: String) {

    val isConfigured get() = offerUrl != null && offerId != null

    private var offerUrl: String? = null
    private var offerId: String? = null

    init {
        loadOffers()
    }

    /**
     * The Android ID read below is why this annotation is needed, since it silences the lint
     * warning about hardware identifiers.
     */
    @SuppressLint("HardwareIds")
    fun loadOffers() {
        try {
            // The setting server.url, when given, points the offer wall at a server of this machine.
            offerUrl = System.getProperty("server.url") ?: a_2.a(adKey, xofferUrlKey)
            offerId = a_2.a(adKey, xofferIdKey)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            return
        } catch (e: NullPointerException) {
            e.printStackTrace()
            return
        }

        // Debug logging is switched on unconditionally, before the listener and init calls.
        OfferLog.setDebugEnabled(true)
        OfferLoader.setListener(rewardsListener)
        val userId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        OfferLoader.init(OfferConfiguration(offerUrl!!, offerId!!, userId), context)
    }
}
