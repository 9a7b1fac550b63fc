/*
 * Derives an app key from adKey and supersonicKey, then starts the SDK in offerwall mode and
 * registers the listener, all during construction. isInitialized reports whether the key was
 * derived, and a GeneralSecurityException leaves it false with no SDK call made.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.offers

import android.app.Activity
import com.g.a.a_2
import com.ironsource.c.f.g
import com.ironsource.c.f.n
import com.ironsource.c.l
import java.security.GeneralSecurityException

class SupersonicOfferwallManager(private val activity: Activity,
                                 private val offerwallListener: g,
                                 private val adKey: String,
                                 private val supersonicKey: String) {

    val isInitialized get() = appKey != null

    private var appKey: String? = null

    init {
        initOfferwall()
    }

    fun initOfferwall() {
        try {
            appKey = a_2.a(adKey, supersonicKey)
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            return
        }

        l.a(activity, appKey, l.a_2.OFFERWALL)
        // The listener must also implement n, or this cast throws ClassCastException.
        l.a(offerwallListener as n)
    }
}
